// Stands in for Compose foundation's clickable and background modifiers (parked in ImageKt by the
// optimised build).
package androidx.compose.foundation

import androidx.compose.ui.InspectableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ImageKt {
    /** Bit 0 of [mask] leaves enabled at its default, true. */
    @JvmStatic
    fun `clickable_oSLSa3U$default`(mask: Int, modifier: Modifier, onClickLabel: String?, onClick: Function0<*>, enabled: Boolean): Modifier =
        modifier then ClickableElement(onClick, enabled || (mask and 1) != 0)

    @JvmStatic
    fun background_bw27NRU(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier then InspectableModifier("background", listOf(color, shape))
}
