package com.velvivan.homerplayer2.audiobooks

import androidx.room.RoomDatabase

/** The audiobooks DAO; the built code calls none of its queries. */
public class AudiobooksDao_Impl(
    `__db`: RoomDatabase,
) {
  private val __db: RoomDatabase = `__db`
}
