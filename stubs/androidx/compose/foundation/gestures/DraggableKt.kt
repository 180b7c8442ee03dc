// Stands in for Compose foundation's Modifier.draggable.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

/**
 * Unlike Compose, which detects pointer drags and passes a start position and a velocity, this
 * stub only records the callbacks; nothing drags until DraggableElement.drag is called.
 */
object DraggableKt {
    @JvmStatic
    fun draggable(
        modifier: Modifier,
        orientation: Orientation,
        reverseDirection: Boolean,
        onDragStarted: () -> Unit,
        onDelta: (Float) -> Unit,
        onDragStopped: () -> Unit
    ): Modifier = modifier then DraggableElement(orientation, reverseDirection, onDragStarted, onDelta, onDragStopped)
}
