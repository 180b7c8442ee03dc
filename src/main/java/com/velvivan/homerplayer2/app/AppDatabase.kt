package com.velvivan.homerplayer2.app

import android.content.Context
import androidx.room.RoomDatabase
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDatabase
import com.velvivan.homerplayer2.audiobooks.AudiobooksDatabase
import com.velvivan.homerplayer2.podcasts.data.PodcastsDatabase

/** The app's one database, kept in the file [NAME]. */
abstract class AppDatabase(context: Context) :
    RoomDatabase(context, NAME, 1),
    PodcastsDatabase,
    AudiobooksDatabase,
    AudiobookFoldersDatabase {
    companion object {
        const val NAME = "app_database"
    }
}
