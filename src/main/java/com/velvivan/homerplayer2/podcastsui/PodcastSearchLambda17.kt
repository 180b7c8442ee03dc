/*
 * Restart body for PodcastRssUrlInstructions. It passes flags with bit 1 forced on through
 * updateChangedFlags, and flags2 unchanged. The invoke changed argument is unused.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

class PodcastSearchLambda17(
    val modifier: Modifier,
    val flags: Int,
    val flags2: Int
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        PodcastSearchKt.PodcastRssUrlInstructions(
            Updater.updateChangedFlags(0 or flags or 1),
            flags2,
            composer,
            modifier
        )
    }
}
