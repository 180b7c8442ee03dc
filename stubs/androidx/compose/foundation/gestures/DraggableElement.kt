// Stands in for Compose foundation's draggable modifier element: a drag along one orientation
// reports its start, each delta (negated when the direction is reversed) and its stop.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

class DraggableElement(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val onDragStarted: () -> Unit,
    val onDelta: (Float) -> Unit,
    val onDragStopped: () -> Unit
) : Modifier.Element {
    /** Drags by [delta] in one gesture. */
    fun drag(delta: Float) {
        onDragStarted()
        onDelta(if (reverseDirection) -delta else delta)
        onDragStopped()
    }

    override fun toString() = "draggable($orientation, reverse=$reverseDirection)"
}
