/*
 * Holds the app database, the audiobooks DAO and the podcasts DAO as private constructor
 * properties.
 */
package com.velvivan.homerplayer2.podcasts.usecases

import com.velvivan.homerplayer2.app.AppDatabase
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl

class DeletePodcast(
    private val appDatabase: AppDatabase,
    private val audiobooksDao: AudiobooksDao_Impl,
    private val podcastsDao: PodcastsDao_Impl,
)
