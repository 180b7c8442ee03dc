// Stands in for Compose UI's BiasAbsoluteAlignment: a place from -1 (left/top) to 1 (right/bottom),
// whatever the layout direction.
package androidx.compose.ui

data class BiasAbsoluteAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment
