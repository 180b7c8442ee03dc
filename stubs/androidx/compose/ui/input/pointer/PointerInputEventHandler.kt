// Stands in for Compose UI's PointerInputEventHandler: the body of a pointerInput modifier.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
