/*
 * Builds Adventure text components and adds styling, hover text and click actions, then turns
 * components back into legacy or plain strings. A single colour is applied directly to the text.
 * Several colours go through MiniMessage's gradient tag using the imported miniMessage
 * deserializer. Each infix helper returns a new component, so calls chain left to right.
 */
package ng.bossi.minekraft.text

import net.kyori.adventure.audience.Audience
import net.kyori.adventure.text.Component
import net.kyori.adventure.text.TextComponent
import net.kyori.adventure.text.TextReplacementConfig
import net.kyori.adventure.text.event.ClickEvent
import net.kyori.adventure.text.format.TextColor
import net.kyori.adventure.text.format.TextDecoration
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer
import ng.bossi.minekraft.miniMessage

fun text(
    str: String,
    color: Array<TextColor> = arrayOf(Kolors.GRAY),
    bold: Boolean = false,
    italic: Boolean = false,
    underlined: Boolean = false,
    strikethrough: Boolean = false,
    obfuscated: Boolean = false
): Component {
    // Any colour count other than one, including zero, takes the gradient branch; for example, two
    // colours produce <gradient:#aaaaaa:#bbbbbb>text</gradient>.
    return if (color.size == 1) {
        Component.text(str).color(color.first())
    } else {
        "<gradient:${
            color.joinToString(":") { it.asHexString() }
        }>$str</gradient>".miniMessage()
    }.let {
        // All five decorations are set explicitly, so a false flag becomes State.FALSE rather than
        // NOT_SET and overrides styling inherited from a parent component.
        it.decorations(
            mapOf(
                TextDecoration.BOLD to TextDecoration.State.byBoolean(bold),
                TextDecoration.ITALIC to TextDecoration.State.byBoolean(italic),
                TextDecoration.UNDERLINED to TextDecoration.State.byBoolean(underlined),
                TextDecoration.STRIKETHROUGH to TextDecoration.State.byBoolean(strikethrough),
                TextDecoration.OBFUSCATED to TextDecoration.State.byBoolean(obfuscated)
            )
        )
    }
}

infix operator fun Component.plus(component: Component): Component {
    return this.append(component)
}

fun Component.replace(old: String, new: Component): Component {
    return this.replaceText(TextReplacementConfig.builder().matchLiteral(old).replacement(new).build())
}

infix fun Component.hover(hover: Component): Component {
    // asHoverEvent gives a show-text event for this component, and value swaps its shown text for
    // the given hover component.
    return this.hoverEvent(this.asHoverEvent().value(hover))
}

infix fun Component.url(url: String): Component {
    return this.clickEvent(ClickEvent.openUrl(url))
}

infix fun Component.command(command: String): Component {
    return this.clickEvent(ClickEvent.runCommand(command))
}

infix fun Component.suggest(suggestion: String): Component {
    return this.clickEvent(ClickEvent.suggestCommand(suggestion))
}

infix fun Component.copy(copy: String): Component {
    return this.clickEvent(ClickEvent.copyToClipboard(copy))
}

infix fun Component.callback(callback: (Audience) -> Unit): Component {
    // The clicking audience is passed through to the supplied lambda.
    return this.clickEvent(ClickEvent.callback { audience -> callback(audience) })
}

fun String.component(): TextComponent {
    return Component.text(this)
}

fun String.miniMessage(): Component {
    return miniMessage.deserialize(this)
}

fun Component.legacy(): String {
    // The section sign is the prefix character for legacy colour and format codes.
    return LegacyComponentSerializer.legacy('§').serialize(this)
}

fun Component.plain(): String {
    return PlainTextComponentSerializer.plainText().serialize(this)
}
