// Stands in for Compose UI's TextAlign (3 = Center).
package androidx.compose.ui.text.style

data class TextAlign(val value: Int)
