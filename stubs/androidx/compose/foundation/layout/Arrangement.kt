// Stands in for Compose foundation's Arrangement: the spacing and alignment of a column's children.
package androidx.compose.foundation.layout

object Arrangement {
    class SpacedAligned(val space: Float, val rtlMirror: Boolean, val alignment: Function2<Int, Any?, Int>?)
}
