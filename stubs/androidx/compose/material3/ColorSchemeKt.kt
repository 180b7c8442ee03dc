// Stands in for Material 3's LocalColorScheme; its default is the baseline light scheme.
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorSchemeKt {
    @JvmField
    val LocalColorScheme: CompositionLocal<ColorScheme> = staticCompositionLocalOf {
        ColorScheme(
            primary = 0xFF6750A4L shl 32,
            onPrimary = 0xFFFFFFFFL shl 32,
            secondary = 0xFF625B71L shl 32,
            background = 0xFFFEF7FFL shl 32,
            inverseOnSurface = 0xFFF5EFF7L shl 32
        )
    }
}
