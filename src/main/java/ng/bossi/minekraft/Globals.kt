package ng.bossi.minekraft

import kotlinx.serialization.json.Json
import net.kyori.adventure.text.minimessage.MiniMessage

/**
 * Globally used [Json] instance.
 */
var json: Json = Json {
	prettyPrint = true
	encodeDefaults = true

	// Lenient parsing accepts input that strict JSON rejects, such as unquoted keys and strings.
	isLenient = true

	// Polymorphic values carry their concrete type in a "type" field.
	classDiscriminator = "type"
	prettyPrintIndent = "  "

	ignoreUnknownKeys = true
}

/**
 * Globally used [MiniMessage] instance.
 */
var miniMessage: MiniMessage = MiniMessage.miniMessage()
