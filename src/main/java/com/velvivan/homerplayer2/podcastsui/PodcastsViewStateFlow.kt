package com.velvivan.homerplayer2.podcastsui

import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl

// Holds only the constructor the wiring calls.
class PodcastsViewStateFlow(
    private val podcastsDao: PodcastsDao_Impl,
)
