/*
 * Holds the app database, the podcasts and audiobooks DAOs and a PodcastEpisodeName as private
 * constructor properties.
 */
package com.velvivan.homerplayer2.podcasts.usecases

import com.velvivan.homerplayer2.app.AppDatabase
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl

class UpdatePodcastNameConfig(
    private val appDatabase: AppDatabase,
    private val podcastsDao: PodcastsDao_Impl,
    private val audiobooksDao: AudiobooksDao_Impl,
    private val podcastEpisodeName: PodcastEpisodeName,
)
