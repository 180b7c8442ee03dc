// Stands in for Compose's IntRect: a rectangle in whole pixels.
package androidx.compose.ui.unit

class IntRect(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
