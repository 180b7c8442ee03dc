// Stands in for Compose foundation's padding, intrinsic width and window-insets modifiers (parked
// in SpacerKt by the optimised build). A [mask] bit leaves its side at the default, 0dp.
package androidx.compose.foundation.layout

import androidx.compose.material3.`ButtonKt$$ExternalSyntheticLambda1`
import androidx.compose.ui.InspectableModifier
import androidx.compose.ui.Modifier

object SpacerKt {
    @JvmStatic
    fun padding_VpY3zN4(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier then PaddingElement(horizontal, vertical, horizontal, vertical, true)

    @JvmStatic
    fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding_VpY3zN4(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic
    fun `padding_qDBjuR0$default`(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier then PaddingElement(
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
            true
        )

    /** Left, right and bottom padding; the top is left at its default. */
    @JvmStatic
    fun `absolutePadding_qDBjuR0$default`(modifier: Modifier, left: Float, right: Float, bottom: Float): Modifier =
        modifier then PaddingElement(left, 0f, right, bottom, false)

    /** The width of the widest child (an intrinsic width). */
    @JvmStatic
    fun width(modifier: Modifier): Modifier = modifier then InspectableModifier("width", listOf("IntrinsicSize.Max"))

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier =
        modifier then InspectableModifier("navigationBarsPadding", emptyList())

    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): Modifier =
        modifier then InspectableModifier("statusBarsPadding", emptyList())

    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: `ButtonKt$$ExternalSyntheticLambda1`): Modifier =
        modifier then InspectableModifier("windowInsetsPadding", listOf(insets))
}
