package com.velvivan.homerplayer2.podcastsui.usecases

import com.lormeto.podcastindex.PodcastIndexClient

// Holds only the constructor the wiring calls.
class GetPopularPodcasts(
    private val getPopularPodcastITunesIds: GetPopularPodcastITunesIds,
    private val podcastIndexClient: PodcastIndexClient,
)
