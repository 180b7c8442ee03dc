/*
 * Lazy-list item body tied to one search view state. With classId 0 it shows a secondary-coloured,
 * padded, full-width header that counts the results through a plural resource. Any other classId
 * shows PodcastSearchError with horizontal screen padding and extra top spacing. Each branch casts
 * search to the subtype it needs, so the caller must pair classId with a matching state.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import com.velvivan.homerplayer2.R
import com.velvivan.homerplayer2.base.ui.theme.DimensionKt

// Lazy list item body; classId selects the results header or the fatal error item.
class PodcastSearchLambda7(
    val search: PodcastEditViewModel.ViewState.Search,
    val classId: Int,
) : Function3<LazyItemScopeImpl, GapComposer, Int, Unit> {
    override fun invoke(scope: LazyItemScopeImpl, composer: GapComposer, changed: Int) {
        val modifier = Modifier.Companion
        when (classId) {
            0 -> {
                // The second argument is false only when changed masked by 0x11 equals 16. Then
                // the item is skipped.
                if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                } else {
                    // The plural string lookup is wrapped in its own replace group, closed right
                    // after it.
                    composer.startReplaceGroup(-900178575)
                    // classId 0 requires a Results state; any other Search subtype throws here.
                    val results = (search as PodcastEditViewModel.ViewState.Search.Results).results
                    // The result count picks the plural form and is also the single format
                    // argument. For example, with 3 results both the quantity and the argument are
                    // 3; with 0 results the header is still shown.
                    val text = StringResources_androidKt.pluralStringResource(
                        R.plurals.podcast_search_first_results,
                        results.size,
                        arrayOf<Any?>(results.size),
                        composer
                    )
                    composer.end(false)
                    val colorScheme = composer.consume(
                        ColorSchemeKt.LocalColorScheme
                    )
                    val color = colorScheme.secondary
                    // The modifier chain starts from the bare Modifier, not from anything the
                    // caller supplies.
                    val fullWidthModifier = SizeKt.fillMaxWidth(
                        modifier,
                        1.0f
                    )
                    // Horizontal and vertical screen padding both come from LocalDimensions, which
                    // is read once for each value.
                    val paddingModifier = SpacerKt.padding_VpY3zN4(
                        fullWidthModifier,
                        composer.consume(
                            DimensionKt.LocalDimensions
                        ).screenHorizPadding,
                        composer.consume(
                            DimensionKt.LocalDimensions
                        ).screenVertPadding
                    )
                    TextKt.Text_Nvy7gAk(
                        text,
                        paddingModifier,
                        color,
                        0L,
                        0L,
                        TextAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        261112
                    )
                }
            }
            else -> {
                // Same skip rule as the header branch.
                if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidthModifier = SizeKt.fillMaxWidth(
                        modifier,
                        1.0f
                    )
                    // Only the horizontal screen padding is applied here; vertical padding is left
                    // at its default.
                    val paddingModifier = SpacerKt.`padding_VpY3zN4$default`(
                        fullWidthModifier,
                        composer.consume(
                            DimensionKt.LocalDimensions
                        ).screenHorizPadding,
                        0.0f,
                        2
                    )
                    // Then adds 24 of top padding above the error content.
                    val padding = SpacerKt.`padding_qDBjuR0$default`(
                        paddingModifier, 0.0f, 24.0f, 0.0f, 0.0f, 13
                    )
                    // A state of any type other than SearchFatalError fails this cast.
                    PodcastSearchKt.PodcastSearchError(
                        search as PodcastEditViewModel.ViewState.SearchFatalError,
                        padding,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
