// Stands in for Compose's node Updater (set/init/reconcile applied to the node being set up) and
// for mutableStateOf, which the optimised build parks here.
package androidx.compose.runtime

import androidx.compose.ui.node.ComposeUiNode

object Updater {
    @JvmStatic
    fun <T> set_impl(composer: GapComposer, value: T, block: ComposeUiNode.(T) -> Unit) {
        composer.currentNode.block(value)
    }

    @JvmStatic
    fun init_impl(composer: GapComposer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.currentNode.block(value)
    }

    @JvmStatic
    fun reconcile_impl(composer: GapComposer, block: ComposeUiNode.() -> Unit) {
        composer.currentNode.block()
    }

    @JvmStatic
    fun <T> `mutableStateOf$default`(value: T): MutableState<T> = SnapshotMutableStateImpl(value)
}
