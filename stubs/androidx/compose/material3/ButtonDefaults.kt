// Stands in for Material 3's ButtonDefaults: the button padding and default colours.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValuesImpl

object ButtonDefaults {
    @JvmField
    val ContentPadding = PaddingValuesImpl(24f, 8f, 24f, 8f)

    /** An outlined button: transparent container, primary content. */
    @JvmStatic
    fun `getDefaultOutlinedButtonColors$material3`(colorScheme: ColorScheme) =
        ButtonColors(0L, colorScheme.primary, 0L, colorScheme.primary)
}
