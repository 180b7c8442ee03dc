// Stands in for Compose UI's LayoutNode: one thing a composition showed (a layout, a text, an icon,
// a button ...), with what it shows, its modifier, its action and its children.
package androidx.compose.ui.node

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.ClickableElement

class LayoutNode(val kind: String = "Layout") : ComposeUiNode {
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: PersistentCompositionLocalHashMap? = null
    override var compositeKeyHash: Int = 0

    var text: String? = null
    var contentDescription: String? = null
    var painter: Painter? = null
    var color: Long = Color.Unspecified
    var textAlign: TextAlign? = null
    var maxLines: Int = Int.MAX_VALUE

    /** A button's action (null when the button is disabled). */
    var action: Function0<*>? = null

    var parent: LayoutNode? = null
        private set
    val children = ArrayList<LayoutNode>()

    fun add(child: LayoutNode) {
        child.parent = this
        children.add(child)
    }

    /** This node's action: a button's, or that of an enabled clickable modifier. */
    val onClick: Function0<*>?
        get() = action ?: modifier.elements.filterIsInstance<ClickableElement>().firstOrNull { it.enabled }?.onClick

    /** This node and every node inside it, in the order they were shown. */
    fun descendants(): List<LayoutNode> = children.flatMap { listOf(it) + it.descendants() }

    /**
     * Presses this node. The pointer-input handlers of the node and of the nodes around it see the
     * press first; the action runs unless one of them consumed it. Returns whether it ran.
     */
    fun press(): Boolean {
        val click = checkNotNull(onClick) { "$this has no action" }
        val change = PointerInputChange()
        var node: LayoutNode? = this
        while (node != null) {
            node.modifier.elements.filterIsInstance<SuspendPointerInputElement>().forEach { it.deliver(change) }
            node = node.parent
        }
        if (change.isConsumed) return false
        click.invoke()
        return true
    }

    override fun toString() = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        contentDescription?.let { append(" [").append(it).append(']') }
        if (modifier !== Modifier) append(' ').append(modifier)
    }
}
