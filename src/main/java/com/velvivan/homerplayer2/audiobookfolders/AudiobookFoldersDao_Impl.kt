package com.velvivan.homerplayer2.audiobookfolders

import androidx.room.RoomDatabase

/** The audiobook folders DAO; the built code calls none of its queries. */
public class AudiobookFoldersDao_Impl(
    `__db`: RoomDatabase,
) {
  private val __db: RoomDatabase = `__db`
}
