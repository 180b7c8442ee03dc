package com.velvivan.homerplayer2.app

import android.content.Context
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDatabase
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.audiobooks.AudiobooksDatabase
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.podcasts.data.PodcastsDatabase

// Placeholder until helper "room" lands it.
class AppDatabase_Impl(val context: Context) : AppDatabase(), AudiobooksDatabase, AudiobookFoldersDatabase, PodcastsDatabase {
    @JvmField val _podcastsDao: Lazy<PodcastsDao_Impl> = lazy { PodcastsDao_Impl() }
    @JvmField val _audiobooksDao: Lazy<AudiobooksDao_Impl> = lazy { AudiobooksDao_Impl() }
    @JvmField val _audiobookFoldersDao: Lazy<AudiobookFoldersDao_Impl> = lazy { AudiobookFoldersDao_Impl() }
}
