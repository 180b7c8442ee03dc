// Stands in for Compose animation's EnterTransition (named only: the stand-in does not animate).
package androidx.compose.animation

class EnterTransition(val name: String) {
    override fun toString() = name
}
