// Stands in for Compose UI's RectangleShape (parked in ColorKt by the optimised build).
package androidx.compose.ui.graphics

object ColorKt {
    @JvmField
    val RectangleShape: Shape = object : Shape {
        override fun toString() = "RectangleShape"
    }
}
