// Stands in for Compose UI's PointerInputChange: one press, which a handler may consume.
package androidx.compose.ui.input.pointer

class PointerInputChange {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}
