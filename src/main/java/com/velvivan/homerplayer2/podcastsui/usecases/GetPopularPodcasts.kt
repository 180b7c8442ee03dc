package com.velvivan.homerplayer2.podcastsui.usecases

import com.lormeto.podcastindex.PodcastIndexClient

// Placeholder by helper "koin" (search owns podcastsui/): the constructor the wiring calls.
class GetPopularPodcasts(
    private val getPopularPodcastITunesIds: GetPopularPodcastITunesIds,
    private val podcastIndexClient: PodcastIndexClient,
)
