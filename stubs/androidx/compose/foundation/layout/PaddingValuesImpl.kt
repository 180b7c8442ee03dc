// Stands in for Compose foundation's PaddingValues (dp on each side).
package androidx.compose.foundation.layout

data class PaddingValuesImpl(val start: Float, val top: Float, val end: Float, val bottom: Float)
