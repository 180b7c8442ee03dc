// Stands in for Compose animation's ExitTransition (named only: the stand-in does not animate).
package androidx.compose.animation

class ExitTransition(val name: String) {
    override fun toString() = name
}
