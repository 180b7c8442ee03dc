package com.velvivan.homerplayer2.podcastsui.usecases

import com.velvivan.homerplayer2.base.DispatcherProvider
import okhttp3.OkHttpClient

// Holds only the constructor the wiring calls.
class GetPopularPodcastITunesIds(
    private val dispatcherProvider: DispatcherProvider,
    private val okHttpClient: OkHttpClient,
)
