package com.velvivan.homerplayer2.app

import android.content.Context
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl

public class AppDatabase_Impl(
    context: Context,
) : AppDatabase(context) {
  public val _podcastsDao: Lazy<PodcastsDao> = lazy {
    PodcastsDao_Impl(this)
  }

  public val _audiobooksDao: Lazy<AudiobooksDao_Impl> = lazy {
    AudiobooksDao_Impl(this)
  }

  public val _audiobookFoldersDao: Lazy<AudiobookFoldersDao_Impl> = lazy {
    AudiobookFoldersDao_Impl(this)
  }

  /**
   * Each episode belongs to a stored podcast; deleting a podcast deletes its episodes.
   */
  protected override fun createAllTables(connection: SQLiteConnection) {
    for (_sql: String in listOf(
        "CREATE TABLE IF NOT EXISTS `podcasts` (`feed_uri` TEXT NOT NULL, `title` TEXT NOT NULL, `last_update_time` TEXT NOT NULL, `etag` TEXT, `image_file_id` TEXT, `include_podcast_title` INTEGER NOT NULL, `include_episode_date` INTEGER NOT NULL, `include_episode_title` INTEGER NOT NULL, PRIMARY KEY(`feed_uri`))",
        "CREATE TABLE IF NOT EXISTS `podcast_episodes` (`uri` TEXT NOT NULL, `title` TEXT NOT NULL, `pub_time` TEXT, `feed_uri` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, `file_id` TEXT NOT NULL, PRIMARY KEY(`uri`), FOREIGN KEY(`feed_uri`) REFERENCES `podcasts`(`feed_uri`) ON UPDATE NO ACTION ON DELETE CASCADE)",
    )) {
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
