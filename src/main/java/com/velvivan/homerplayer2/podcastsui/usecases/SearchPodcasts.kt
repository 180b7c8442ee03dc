package com.velvivan.homerplayer2.podcastsui.usecases

import com.lormeto.podcastindex.PodcastIndexClient

// Placeholder by helper "koin" (search owns podcastsui/): the constructor the wiring calls.
class SearchPodcasts(
    private val podcastIndexClient: PodcastIndexClient,
)
