// Stands in for Compose UI's ComposeUiNode: what a layout node is given when it is set up, and the
// setters the composer applies through Updater.
package androidx.compose.ui.node

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var modifier: Modifier
    var compositionLocalMap: PersistentCompositionLocalHashMap?
    var compositeKeyHash: Int

    companion object {
        @JvmField
        val Constructor: () -> ComposeUiNode = { LayoutNode() }

        @JvmField
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { measurePolicy = it }

        @JvmField
        val SetResolvedCompositionLocals: ComposeUiNode.(PersistentCompositionLocalHashMap) -> Unit =
            { compositionLocalMap = it }

        @JvmField
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }

        @JvmField
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }

        /** Nodes here are never deactivated, so there is nothing to assert. */
        @JvmField
        val ApplyOnDeactivatedNodeAssertion: ComposeUiNode.() -> Unit = {}
    }
}
