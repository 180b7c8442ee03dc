// Stands in for Compose UI's BiasAlignment: a place from -1 (start/top) to 1 (end/bottom).
package androidx.compose.ui

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal
}
