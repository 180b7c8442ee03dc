package com.velvivan.homerplayer2.contentui

import com.velvivan.homerplayer2.podcastsui.PodcastItemViewState

// Pending removal of a podcast: running it calls onRemove with the podcast.
class RemovePodcastAction(
    val onRemove: (PodcastItemViewState) -> Unit,
    val podcast: PodcastItemViewState,
    val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        onRemove(podcast)
    }
}
