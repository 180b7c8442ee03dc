/*
 * Draws podcast search rows and the search error notice as Compose UI nodes. Both public
 * composables go through the private column helper. The helper opens a reusable layout node, sets
 * a column measure policy and the caller's modifier, runs the given content, then closes the node.
 * The result row shows the title in the default text colour and tints the author. The error view
 * shows a localized notice above the error's own message.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import com.velvivan.homerplayer2.R
import com.velvivan.homerplayer2.podcastsui.usecases.PodcastSearchResult

// Composables of the podcast search screen.
object PodcastSearchKt {
    /** A search result row: the podcast's title, and its author below in the secondary colour. */
    @JvmStatic
    fun PodcastSearchResultItem(result: PodcastSearchResult, modifier: Modifier, composer: GapComposer, changed: Int) {
        column(modifier, composer) {
            TextKt.Text_Nvy7gAk(result.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            // The third argument is the text colour. It is read from the composition's
            // LocalColorScheme, so the author's colour follows the current theme.
            TextKt.Text_Nvy7gAk(
                result.author,
                null,
                composer.consume(ColorSchemeKt.LocalColorScheme).secondary,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                262138
            )
        }
    }

    /** The search failed: a notice, and below it the error's message. */
    @JvmStatic
    fun PodcastSearchError(error: PodcastEditViewModel.ViewState.SearchFatalError, modifier: Modifier, composer: GapComposer, changed: Int) {
        column(modifier, composer) {
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(R.string.podcast_search_error, composer),
                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
            TextKt.Text_Nvy7gAk(error.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    // A column node with the given modifier, its children 4 dp apart and aligned to the start.
    private fun column(modifier: Modifier, composer: GapComposer, content: () -> Unit) {
        val measurePolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.SpacedAligned(4f, true, null),
            Alignment.Companion.Start,
            composer,
            6
        )
        composer.startReusableNode()
        // On first composition a new node is created; on recomposition the node already at this
        // slot is reused.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl(composer, AbsoluteAlignment.materializeModifier(composer, modifier), ComposeUiNode.SetModifier)
        // Runs between the node's start and end, so every Text that content emits becomes a child
        // of this column.
        content()
        // Must come after content; it closes the node opened by startReusableNode.
        composer.end(true)
    }
}
