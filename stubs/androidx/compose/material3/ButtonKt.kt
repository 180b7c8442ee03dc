// Stands in for Material 3's Button and OutlinedButton: a node with the press action (none when
// disabled) and the content composed inside it. A bit of [default] leaves its parameter at the
// default: bit 1 the modifier, bit 2 enabled (true), bit 4 the colours.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object ButtonKt {
    @JvmStatic
    fun Button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: ButtonColors?,
        elevation: Any?,
        border: Any?,
        contentPadding: Any?,
        content: ComposableLambdaImpl,
        composer: GapComposer,
        changed: Int,
        default: Int
    ) = button("Button", onClick, modifier, enabled, colors, content, composer, default) {
        // The disabled colours repeat the enabled ones here, unlike Material 3, whose disabled
        // button uses faded onSurface colours.
        ButtonColors(it.primary, it.onPrimary, it.primary, it.onPrimary)
    }

    @JvmStatic
    fun OutlinedButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: ButtonColors?,
        elevation: Any?,
        border: Any?,
        content: ComposableLambdaImpl,
        composer: GapComposer,
        changed: Int,
        default: Int
    ) = button("OutlinedButton", onClick, modifier, enabled, colors, content, composer, default) {
        ButtonDefaults.`getDefaultOutlinedButtonColors$material3`(it)
    }

    private fun button(
        kind: String,
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: ButtonColors?,
        content: ComposableLambdaImpl,
        composer: GapComposer,
        default: Int,
        defaultColors: (ColorScheme) -> ButtonColors
    ) {
        val isEnabled = enabled || default and 4 != 0
        val buttonColors = if (default and 16 != 0 || colors == null) {
            defaultColors(composer.consume(ColorSchemeKt.LocalColorScheme))
        } else {
            colors
        }
        val node = LayoutNode(kind)
        node.modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier
        node.action = if (isEnabled) onClick else null
        node.color = if (isEnabled) buttonColors.contentColor else buttonColors.disabledContentColor
        // Shape, elevation, border and contentPadding are dropped, and the content goes straight
        // into the node, unlike Material 3, which draws a Surface around a padded Row.
        composer.emit(node) { content.invoke(RowScopeInstance, composer, 0) }
    }
}
