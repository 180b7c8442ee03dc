/*
 * Holds a dispatcher provider, an OkHttpClient and a ParsePodcastFeed as private constructor
 * properties.
 */
package com.velvivan.homerplayer2.podcasts.usecases

import com.velvivan.homerplayer2.base.DispatcherProvider
import okhttp3.OkHttpClient

class DownloadPodcastFeed(
    private val dispatcherProvider: DispatcherProvider,
    private val okHttpClient: OkHttpClient,
    private val parsePodcastFeed: ParsePodcastFeed,
)
