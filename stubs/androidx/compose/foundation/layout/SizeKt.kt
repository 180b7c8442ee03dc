// Stands in for Compose foundation's size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.InspectableModifier
import androidx.compose.ui.Modifier

object SizeKt {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier =
        modifier then InspectableModifier("fillMaxWidth", listOf(fraction))

    /** Bit 0 of [mask] leaves the minimum unspecified; bit 1 the maximum. */
    @JvmStatic
    fun `widthIn_VpY3zN4$default`(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier then InspectableModifier(
            "widthIn",
            listOf(if (mask and 1 != 0) Float.NaN else min, if (mask and 2 != 0) Float.NaN else max)
        )
}
