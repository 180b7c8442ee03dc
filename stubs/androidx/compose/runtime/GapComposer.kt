// Stands in for Compose's composer (ComposerImpl, which the optimised build names GapComposer).
// It runs every body it is given, keeps remembered values in slots per group, and records the
// nodes a composition shows, so that a host or a test can read a screen and press its controls.
// Strings come from the app's resources through [context]; [locals] give composition locals a
// value other than their default.
package androidx.compose.runtime

import android.content.Context
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.node.LayoutNode

class GapComposer(
    val context: Context,
    val locals: Map<CompositionLocal<*>, Any?> = emptyMap()
) : Composer {
    // Remembered values of one group, and its child groups by key and occurrence.
    private class Group {
        val slots = ArrayList<Any?>()
        val children = HashMap<String, Group>()
    }

    private class Frame(val key: Int, val group: Group) {
        var slot = 0
        val occurrences = HashMap<Int, Int>()
        var node: LayoutNode? = null
    }

    private val rootGroup = Group()
    private val frames = ArrayList<Frame>()
    private var nodes = ArrayList<LayoutNode>()

    /** What the last composition showed: its top node. */
    var root = LayoutNode("Root")
        private set

    /** Every node the last composition showed, in the order they were shown. */
    val shown: List<LayoutNode> get() = root.descendants()

    /** Composes [content] afresh, keeping the values remembered by earlier compositions. */
    fun compose(content: (GapComposer) -> Unit) {
        root = LayoutNode("Root")
        nodes = arrayListOf(root)
        frames.clear()
        frames.add(Frame(0, rootGroup))
        content(this)
    }

    private val frame: Frame get() = frames.last()

    /** True while the current group holds no remembered value yet at this point. */
    val inserting: Boolean get() = frame.slot >= frame.group.slots.size

    val compositeKeyHashCode: Long
        get() = frames.fold(0L) { hash, f -> hash * 31 + f.key + (f.occurrences[f.key] ?: 0) }

    fun rememberedValue(): Any? {
        val f = frame
        if (f.slot == f.group.slots.size) f.group.slots.add(Composer.Empty)
        return f.group.slots[f.slot++]
    }

    fun updateRememberedValue(value: Any?) {
        val f = frame
        f.group.slots[f.slot - 1] = value
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Int): Boolean = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    /** Every body runs: nothing is skipped. */
    fun shouldExecute(parametersChanged: Int, flags: Boolean): Boolean = true

    /** Not reached, since shouldExecute never asks to skip. */
    fun skipToGroupEnd() {}

    fun startReplaceGroup(key: Int) {
        val f = frame
        val occurrence = f.occurrences.merge(key, 1, Int::plus)!!
        val group = f.group.children.getOrPut("$key/$occurrence") { Group() }
        frames.add(Frame(key, group))
    }

    /** Ends the current group; [isNode] also closes the node it opened. */
    fun end(isNode: Boolean) {
        val f = frames.removeAt(frames.size - 1)
        if (isNode && f.node != null) nodes.removeAt(nodes.size - 1)
    }

    fun startReusableNode() = startReplaceGroup(NODE_KEY)

    fun <T> createNode(factory: () -> T) = addNode(factory() as LayoutNode)

    fun useNode() = addNode(LayoutNode())

    /** The node being set up between createNode/useNode and end(true). */
    val currentNode: LayoutNode get() = nodes.last()

    private fun addNode(node: LayoutNode) {
        nodes.last().add(node)
        nodes.add(node)
        frame.node = node
    }

    /** Shows [node] with what [content] shows inside it (the stand-in composables use this). */
    fun emit(node: LayoutNode, content: () -> Unit = {}) {
        startReusableNode()
        addNode(node)
        content()
        end(true)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: CompositionLocal<T>): T =
        if (locals.containsKey(local)) locals[local] as T else local.defaultValue

    fun currentCompositionLocalScope() = PersistentCompositionLocalHashMap(locals)

    private companion object {
        const val NODE_KEY = 125
    }
}
