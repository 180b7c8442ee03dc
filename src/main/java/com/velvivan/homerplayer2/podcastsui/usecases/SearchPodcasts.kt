package com.velvivan.homerplayer2.podcastsui.usecases

import com.lormeto.podcastindex.PodcastIndexClient

// Holds only the constructor the wiring calls.
class SearchPodcasts(
    private val podcastIndexClient: PodcastIndexClient,
)
