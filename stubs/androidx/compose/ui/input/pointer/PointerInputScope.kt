// Stands in for Compose UI's PointerInputScope: where a pointer-input handler waits for events.
package androidx.compose.ui.input.pointer

interface PointerInputScope {
    suspend fun awaitPointerEvent(): PointerEvent
}
