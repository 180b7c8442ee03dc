// Stands in for Compose UI's Color, whose values the app passes as packed longs (sRGB ARGB in the
// upper 32 bits); only the Unspecified marker is named.
package androidx.compose.ui.graphics

class Color private constructor() {
    companion object {
        const val Unspecified: Long = 16L
    }
}
