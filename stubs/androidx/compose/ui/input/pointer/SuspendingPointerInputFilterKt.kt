// Stands in for Compose UI's Modifier.pointerInput.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

object SuspendingPointerInputFilterKt {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: PointerInputEventHandler): Modifier =
        modifier then SuspendPointerInputElement(key, block)
}
