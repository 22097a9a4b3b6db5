package ng.bossi.minekraft.annotation

/**
 * Annotated items are defined as a Minekraft **Internal** API
 * that should not be used outside Minekraft itself.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
	AnnotationTarget.TYPEALIAS,
	AnnotationTarget.CLASS,
	AnnotationTarget.PROPERTY,
	AnnotationTarget.FUNCTION,
)
// Level ERROR makes any use without an explicit opt-in fail compilation instead of producing a
// warning.
@RequiresOptIn(
	message = "This is an internal API that should not be used outside of Minekraft." +
		"No compatibility guarantees are provided." +
		"If there is a reason you are using an Internal API (eg. no other way is provided)" +
		"you should report this to the Minekraft team.",
	level = RequiresOptIn.Level.ERROR,
)
// BINARY retention keeps the marker in compiled classes, so the opt-in requirement still applies
// to code compiled against this library.
annotation class MinekraftInternal
