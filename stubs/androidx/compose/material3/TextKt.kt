// Stands in for Material 3's Text: a node with the text. A bit of [default] leaves its parameter at
// the default: bit 1 the modifier, 2 the colour (unspecified), 10 the alignment, 14 the line limit
// (none).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.style.TextAlign

object TextKt {
    @JvmStatic
    fun Text_Nvy7gAk(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: GapComposer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        val node = LayoutNode("Text")
        node.text = text
        node.modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier
        node.color = if (default and 4 != 0) Color.Unspecified else color
        node.textAlign = if (default and 1024 != 0) null else textAlign
        node.maxLines = if (default and 16384 != 0) Int.MAX_VALUE else maxLines
        composer.emit(node)
    }
}
