/*
 * Draws one lazy-list row per search result. It reads the result at the given index and remembers
 * a PodcastItemClickAction for it. It then draws PodcastSearchResultItem inside a clickable,
 * full-width, padded modifier. Change flags for scope and index decide whether the row is drawn or
 * skipped.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import com.velvivan.homerplayer2.base.ui.theme.DimensionKt
import com.velvivan.homerplayer2.podcastsui.usecases.PodcastSearchResult

// Lazy list item showing a clickable search result; classId selects the group key and click action variant.
class PodcastSearchItemContent(
    val items: List<*>,
    val onSelectSearchResult: (PodcastSearchResult) -> Unit,
    val classId: Int
) : Function4<LazyItemScopeImpl, Int, GapComposer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScopeImpl,
        index: Int,
        composer: GapComposer,
        changed: Int
    ) {
        // If the caller left bits 2 and 4 of changed clear, the composer is asked whether scope
        // changed, and the answer is recorded as 4 (changed) or 2 (unchanged).
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // The index is handled the same way in bits 16 and 32. For example, with changed = 0 and
        // neither value changed, dirty becomes 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The second argument is false only when the masked flags equal exactly 146 (2, 16 and 128
        // set, bit 1 clear). Dirty 18 masks to 18, so the row is drawn.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val result = items[index] as PodcastSearchResult
            composer.startReplaceGroup(if (classId == 0) -82379689 else -134782048)
            val invalid = composer.changed(onSelectSearchResult) or composer.changedInstance(result)
            var onClick = composer.rememberedValue()
            // The click action is rebuilt only when the callback or result instance changed or
            // nothing was remembered yet. Otherwise the same action object is reused across
            // recompositions.
            if (invalid || onClick == Composer.Empty) {
                onClick = PodcastItemClickAction(onSelectSearchResult, result, if (classId == 0) 0 else 1)
                composer.updateRememberedValue(onClick)
            }
            PodcastSearchKt.PodcastSearchResultItem(
                result,
                SpacerKt.padding_VpY3zN4(
                    SizeKt.fillMaxWidth(
                        ImageKt.`clickable_oSLSa3U$default`(15, Modifier.Companion, null, onClick as Function0<*>, false),
                        1.0f
                    ),
                    composer.consume(DimensionKt.LocalDimensions).screenHorizPadding,
                    16.0f
                ),
                composer,
                0
            )
            // Closes the replace group opened above; the skip branch never opens one.
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
