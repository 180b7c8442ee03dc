// Stands in for Compose UI's pointerInput modifier element: it hands each press to its handler,
// which runs until it waits for the next event.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

class SuspendPointerInputElement(val key: Any?, val handler: PointerInputEventHandler) : Modifier.Element {
    fun deliver(change: PointerInputChange) {
        val scope = object : PointerInputScope {
            var delivered = false

            override suspend fun awaitPointerEvent(): PointerEvent {
                if (delivered) return suspendCoroutine { } // no further event for this press
                delivered = true
                return PointerEvent(listOf(change))
            }
        }
        suspend { with(handler) { scope.invoke() } }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    override fun toString() = "pointerInput($key)"
}
