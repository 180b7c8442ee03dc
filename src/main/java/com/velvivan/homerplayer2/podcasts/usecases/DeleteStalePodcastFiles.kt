/*
 * Holds a dispatcher provider, the podcast file storage, the podcasts DAO and a Clock as private
 * constructor properties, with nothing else declared.
 */
package com.velvivan.homerplayer2.podcasts.usecases

import com.velvivan.homerplayer2.base.DispatcherProvider
import com.velvivan.homerplayer2.podcasts.PodcastsFileStorage
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.utils.Clock

class DeleteStalePodcastFiles(
    private val dispatcherProvider: DispatcherProvider,
    private val podcastsFileStorage: PodcastsFileStorage,
    private val podcastsDao: PodcastsDao_Impl,
    private val clock: Clock,
)
