// Stands in for Material 3's ColorScheme (packed colour longs), with the roles the app and the
// stand-in's buttons read.
package androidx.compose.material3

class ColorScheme(
    val primary: Long,
    val onPrimary: Long,
    val secondary: Long,
    val background: Long,
    val inverseOnSurface: Long
)
