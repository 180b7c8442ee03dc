/*
 * Holds six collaborators as private constructor properties: the app database, the podcasts DAO,
 * the audiobooks DAO, a FileDownloader, the podcast file storage and a PodcastEpisodeName.
 */
package com.velvivan.homerplayer2.podcasts.usecases

import com.velvivan.homerplayer2.app.AppDatabase
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.net.FileDownloader
import com.velvivan.homerplayer2.podcasts.PodcastsFileStorage
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl

class DownloadPendingPodcastEpisodes(
    private val appDatabase: AppDatabase,
    private val podcastsDao: PodcastsDao_Impl,
    private val audiobooksDao: AudiobooksDao_Impl,
    private val fileDownloader: FileDownloader,
    private val podcastsFileStorage: PodcastsFileStorage,
    private val podcastEpisodeName: PodcastEpisodeName,
)
