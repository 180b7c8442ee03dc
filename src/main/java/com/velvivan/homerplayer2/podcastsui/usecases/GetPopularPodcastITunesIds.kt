package com.velvivan.homerplayer2.podcastsui.usecases

import com.velvivan.homerplayer2.base.DispatcherProvider
import okhttp3.OkHttpClient

// Placeholder by helper "koin" (search owns podcastsui/): the constructor the wiring calls.
class GetPopularPodcastITunesIds(
    private val dispatcherProvider: DispatcherProvider,
    private val okHttpClient: OkHttpClient,
)
