// Stands in for Material 3's Icon: a node with the painter and its content description. Bit 2 of
// [default] leaves the modifier at its default.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.LayoutNode

object IconKt {
    @JvmStatic
    fun Icon_ww6aTOc(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: GapComposer,
        changed: Int,
        default: Int
    ) {
        val node = LayoutNode("Icon")
        node.painter = painter
        node.contentDescription = contentDescription
        node.modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier
        composer.emit(node)
    }
}
