/*
 * Implements PodcastsDao on a RoomDatabase by preparing SQLite statements on connections that
 * performSuspending or createFlow hand out, binding arguments by position and mapping each result
 * row into Podcast or PodcastEpisode values. Instants are stored as their toString text and read
 * back with Instant.parse, and Booleans are stored as 1 or 0, so every write and read path must
 * keep these encodings in step. The two adapter fields hold the insert and upsert SQL shared by
 * the bulk write methods. updateEpisodes and deletePodcast read the stored episodes first, then
 * write in separate transactions, and return file ids computed from that earlier read. The two
 * Flow methods re-run their queries whenever Room reports a change to the tables they name.
 */
package com.velvivan.homerplayer2.podcasts.data

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import java.time.Instant

import kotlinx.coroutines.flow.Flow

/**
 * Needs the RoomDatabase at construction, and every method runs its SQL through that database. The
 * class holds only read-only fields, so it carries no changing state between calls.
 */
@Suppress("UNCHECKED_CAST")
public class PodcastsDao_Impl(
    `__db`: RoomDatabase,
) : PodcastsDao {
  /**
   * Assigned once in init from the constructor parameter of the same name, then passed to Room by
   * every query and flow below.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insertPodcastEpisodes and updateEpisodes. INSERT OR IGNORE skips any row whose
   * insert would break a unique or primary-key constraint, so an episode already stored keeps its
   * old title, time, download flag and file id instead of being overwritten.
   */
  private val __insertAdapterOfPodcastEpisode: EntityInsertAdapter<PodcastEpisode> = object :
      EntityInsertAdapter<PodcastEpisode>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `podcast_episodes` (`uri`,`title`,`pub_time`,`feed_uri`,`is_downloaded`,`file_id`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PodcastEpisode) {
      statement.bindText(1, entity.uri)
      statement.bindText(2, entity.title)
      // pubTime is optional. A null Instant becomes SQL NULL, and any other value becomes its
      // ISO-8601 text from toString, which the read paths turn back into an Instant with
      // Instant.parse.
      val _tmp: String? = entity.pubTime?.toString()
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
      statement.bindText(4, entity.feedUri)
      // Booleans go in as 1 or 0, and readers treat any nonzero value as true.
      val _tmp_1: Int = if (entity.isDownloaded) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      statement.bindText(6, entity.fileId)
    }
  }

  /**
   * Used by upsertPodcast. Room's upsert adapter first runs the insert below and, when that fails
   * on a unique constraint, runs the update instead, so a podcast is either created or fully
   * replaced by feed_uri.
   */
  private val __upsertAdapterOfPodcast: EntityUpsertAdapter<Podcast> = EntityUpsertAdapter<Podcast>(
      object : EntityInsertAdapter<Podcast>() {
        protected override fun createQuery(): String =
            "INSERT INTO `podcasts` (`feed_uri`,`title`,`last_update_time`,`etag`,`image_file_id`,`include_podcast_title`,`include_episode_date`,`include_episode_title`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Podcast) {
          statement.bindText(1, entity.feedUri)
          statement.bindText(2, entity.title)
          // lastUpdateTime is not nullable, so it is always bound as text and never as NULL.
          val _tmp: String = entity.lastUpdateTime.toString()
          statement.bindText(3, _tmp)
          val _tmpEtag: String? = entity.etag
          if (_tmpEtag == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpEtag)
          }
          val _tmpImageFileId: String? = entity.imageFileId
          if (_tmpImageFileId == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpImageFileId)
          }
          val _tmp_1: Int = if (entity.includePodcastTitle) 1 else 0
          statement.bindLong(6, _tmp_1.toLong())
          val _tmp_2: Int = if (entity.includeEpisodeDate) 1 else 0
          statement.bindLong(7, _tmp_2.toLong())
          val _tmp_3: Int = if (entity.includeEpisodeTitle) 1 else 0
          statement.bindLong(8, _tmp_3.toLong())
        }
      },
      object : EntityDeleteOrUpdateAdapter<Podcast>() {
        protected override fun createQuery(): String =
            "UPDATE `podcasts` SET `feed_uri` = ?,`title` = ?,`last_update_time` = ?,`etag` = ?,`image_file_id` = ?,`include_podcast_title` = ?,`include_episode_date` = ?,`include_episode_title` = ? WHERE `feed_uri` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: Podcast) {
          // Slot 1 sets feed_uri and slot 9 selects the row, and both take the same entity value,
          // so this path never changes a podcast's key.
          statement.bindText(1, entity.feedUri)
          statement.bindText(2, entity.title)
          val _tmp: String = entity.lastUpdateTime.toString()
          statement.bindText(3, _tmp)
          val _tmpEtag: String? = entity.etag
          if (_tmpEtag == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpEtag)
          }
          val _tmpImageFileId: String? = entity.imageFileId
          if (_tmpImageFileId == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpImageFileId)
          }
          val _tmp_1: Int = if (entity.includePodcastTitle) 1 else 0
          statement.bindLong(6, _tmp_1.toLong())
          val _tmp_2: Int = if (entity.includeEpisodeDate) 1 else 0
          statement.bindLong(7, _tmp_2.toLong())
          val _tmp_3: Int = if (entity.includeEpisodeTitle) 1 else 0
          statement.bindLong(8, _tmp_3.toLong())
          statement.bindText(9, entity.feedUri)
        }
      })

  init {
    this.__db = `__db`
  }

  /**
   * Runs in a write transaction (read-only false, in-transaction true), so the whole list goes in
   * as one unit and an exception rolls back every row of it. Rows that clash with stored rows are
   * skipped by the adapter's OR IGNORE.
   */
  public override suspend fun insertPodcastEpisodes(episodes: List<PodcastEpisode>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPodcastEpisode.insert(_connection, episodes)
  }

  public override suspend fun getPodcastByFeedUri(feedUri: String): Podcast? {
    val _sql: String =
        "SELECT `feed_uri`, `title`, `last_update_time`, `etag`, `image_file_id`, `include_podcast_title`, `include_episode_date`, `include_episode_title` FROM podcasts WHERE feed_uri = ?"
    // Read-only call that reads only the first matching row and returns null when nothing matches.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, feedUri)
        // Columns are found by name, so reordering the SELECT list does not break this mapping,
        // while a missing column name throws.
        val _columnIndexOfFeedUri: Int = getColumnIndexOrThrow(_stmt, "feed_uri")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "last_update_time")
        val _columnIndexOfEtag: Int = getColumnIndexOrThrow(_stmt, "etag")
        val _columnIndexOfImageFileId: Int = getColumnIndexOrThrow(_stmt, "image_file_id")
        val _columnIndexOfIncludePodcastTitle: Int = getColumnIndexOrThrow(_stmt,
            "include_podcast_title")
        val _columnIndexOfIncludeEpisodeDate: Int = getColumnIndexOrThrow(_stmt,
            "include_episode_date")
        val _columnIndexOfIncludeEpisodeTitle: Int = getColumnIndexOrThrow(_stmt,
            "include_episode_title")
        val _result: Podcast?
        if (_stmt.step()) {
          val _tmpFeedUri: String
          _tmpFeedUri = _stmt.getText(_columnIndexOfFeedUri)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLastUpdateTime: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLastUpdateTime)
          // Stored text that Instant.parse cannot read throws DateTimeParseException here, which
          // ends the call.
          _tmpLastUpdateTime = Instant.parse(_tmp)
          val _tmpEtag: String?
          if (_stmt.isNull(_columnIndexOfEtag)) {
            _tmpEtag = null
          } else {
            _tmpEtag = _stmt.getText(_columnIndexOfEtag)
          }
          val _tmpImageFileId: String?
          if (_stmt.isNull(_columnIndexOfImageFileId)) {
            _tmpImageFileId = null
          } else {
            _tmpImageFileId = _stmt.getText(_columnIndexOfImageFileId)
          }
          val _tmpIncludePodcastTitle: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIncludePodcastTitle).toInt()
          // Any nonzero stored value reads as true, so 2 gives true and only 0 gives false.
          _tmpIncludePodcastTitle = _tmp_1 != 0
          val _tmpIncludeEpisodeDate: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIncludeEpisodeDate).toInt()
          _tmpIncludeEpisodeDate = _tmp_2 != 0
          val _tmpIncludeEpisodeTitle: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIncludeEpisodeTitle).toInt()
          _tmpIncludeEpisodeTitle = _tmp_3 != 0
          _result =
              Podcast(_tmpFeedUri,_tmpTitle,_tmpLastUpdateTime,_tmpEtag,_tmpImageFileId,_tmpIncludePodcastTitle,_tmpIncludeEpisodeDate,_tmpIncludeEpisodeTitle)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setPodcastImage(feedUri: String, imageFileId: String?): Unit {
    val _sql: String = "UPDATE podcasts SET image_file_id = ? WHERE feed_uri = ?"
    // Runs in a write transaction, and a null imageFileId clears the column. A feedUri with no row
    // changes nothing, and unlike setLastUpdateTimeAndEtag this method returns no count.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (imageFileId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, imageFileId)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, feedUri)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setGroupSettings(
    feedUri: String,
    includePodcastTitle: Boolean,
    includeEpisodeDate: Boolean,
    includeEpisodeTitle: Boolean,
  ): Unit {
    // The line breaks and indentation inside the SQL text are whitespace that SQLite ignores.
    val _sql: String =
        "\n        UPDATE podcasts\n           SET include_podcast_title = ?,\n               include_episode_date = ?,\n               include_episode_title = ?\n         WHERE feed_uri = ?\n         "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The three flags are stored as 1 or 0 in argument slots 1 to 3, and the feed uri goes
        // last for the WHERE clause.
        val _tmp: Int = if (includePodcastTitle) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        val _tmp_1: Int = if (includeEpisodeDate) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        _argIndex = 3
        val _tmp_2: Int = if (includeEpisodeTitle) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_2.toLong())
        _argIndex = 4
        _stmt.bindText(_argIndex, feedUri)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun allGroupsWithEpisodes(): Map<Podcast, List<PodcastEpisode>> {
    // The INNER JOIN leaves out podcasts that have no episodes. Rows are sorted by podcast title
    // and then newest episode first, and an episode with NULL pub_time sorts after dated ones
    // because SQLite orders NULL as the smallest value.
    val _sql: String =
        "\n        SELECT\n              p.feed_uri,\n              p.title,\n              p.last_update_time,\n              p.etag,\n              p.image_file_id,\n              p.include_podcast_title,\n              p.include_episode_date,\n              p.include_episode_title,\n              e.uri,\n              e.title,\n              e.pub_time,\n              e.feed_uri,\n              e.is_downloaded,\n              e.file_id\n          FROM podcasts AS p\n    INNER JOIN podcast_episodes AS e\n            ON e.feed_uri = p.feed_uri\n      ORDER BY p.title,\n               e.pub_time DESC\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are fixed to the SELECT positions 0 to 13 because both tables supply feed_uri
        // and title, so the episode copies get their own indices 9 and 11. Any change to the
        // SELECT list must update these numbers.
        val _columnIndexOfFeedUri: Int = 0
        val _columnIndexOfTitle: Int = 1
        val _columnIndexOfLastUpdateTime: Int = 2
        val _columnIndexOfEtag: Int = 3
        val _columnIndexOfImageFileId: Int = 4
        val _columnIndexOfIncludePodcastTitle: Int = 5
        val _columnIndexOfIncludeEpisodeDate: Int = 6
        val _columnIndexOfIncludeEpisodeTitle: Int = 7
        val _columnIndexOfUri: Int = 8
        val _columnIndexOfTitle_1: Int = 9
        val _columnIndexOfPubTime: Int = 10
        val _columnIndexOfFeedUri_1: Int = 11
        val _columnIndexOfIsDownloaded: Int = 12
        val _columnIndexOfFileId: Int = 13
        // mutableMapOf keeps insertion order, so keys follow the SQL sort and each episode list
        // keeps the pub_time order of its rows.
        val _map: MutableMap<Podcast, MutableList<PodcastEpisode>> = mutableMapOf()
        while (_stmt.step()) {
          run {
            val _tmpKey: Podcast
            val _tmpFeedUri: String
            _tmpFeedUri = _stmt.getText(_columnIndexOfFeedUri)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpLastUpdateTime: Instant
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfLastUpdateTime)
            _tmpLastUpdateTime = Instant.parse(_tmp)
            val _tmpEtag: String?
            if (_stmt.isNull(_columnIndexOfEtag)) {
              _tmpEtag = null
            } else {
              _tmpEtag = _stmt.getText(_columnIndexOfEtag)
            }
            val _tmpImageFileId: String?
            if (_stmt.isNull(_columnIndexOfImageFileId)) {
              _tmpImageFileId = null
            } else {
              _tmpImageFileId = _stmt.getText(_columnIndexOfImageFileId)
            }
            val _tmpIncludePodcastTitle: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIncludePodcastTitle).toInt()
            _tmpIncludePodcastTitle = _tmp_1 != 0
            val _tmpIncludeEpisodeDate: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIncludeEpisodeDate).toInt()
            _tmpIncludeEpisodeDate = _tmp_2 != 0
            val _tmpIncludeEpisodeTitle: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIncludeEpisodeTitle).toInt()
            _tmpIncludeEpisodeTitle = _tmp_3 != 0
            _tmpKey =
                Podcast(_tmpFeedUri,_tmpTitle,_tmpLastUpdateTime,_tmpEtag,_tmpImageFileId,_tmpIncludePodcastTitle,_tmpIncludeEpisodeDate,_tmpIncludeEpisodeTitle)
            val _tmpValue: MutableList<PodcastEpisode>
            val _tmpKey_1: Podcast = _tmpKey
            // A row joins an existing list only when the Podcast built from it equals a key
            // already in the map, and the first row of a podcast creates its list. Example: rows
            // (A,e1), (A,e2), (B,e3) give A mapped to [e1,e2] and B mapped to [e3].
            val _tmp_4: MutableList<PodcastEpisode>? = _map[_tmpKey_1]
            if (_tmp_4 == null) {
              _tmpValue = mutableListOf()
              _map[_tmpKey_1] = _tmpValue
            } else {
              _tmpValue = _tmp_4
            }
            val _item: PodcastEpisode
            val _tmpUri: String
            _tmpUri = _stmt.getText(_columnIndexOfUri)
            val _tmpTitle_1: String
            _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1)
            val _tmpPubTime: Instant?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfPubTime)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfPubTime)
            }
            // A NULL pub_time stays null instead of being parsed.
            _tmpPubTime = _tmp_5?.let { Instant.parse(it) }
            val _tmpFeedUri_1: String
            _tmpFeedUri_1 = _stmt.getText(_columnIndexOfFeedUri_1)
            val _tmpIsDownloaded: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
            _tmpIsDownloaded = _tmp_6 != 0
            val _tmpFileId: String
            _tmpFileId = _stmt.getText(_columnIndexOfFileId)
            _item =
                PodcastEpisode(_tmpUri,_tmpTitle_1,_tmpPubTime,_tmpFeedUri_1,_tmpIsDownloaded,_tmpFileId)
            _tmpValue.add(_item)
          }
        }
        // toMap returns a read-only copy that keeps the same key order.
        _map.toMap()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPodcastEpisode(uri: String): PodcastEpisode? {
    val _sql: String =
        "SELECT `uri`, `title`, `pub_time`, `feed_uri`, `is_downloaded`, `file_id` FROM podcast_episodes WHERE uri = ?"
    // Read-only call that returns null for an unknown uri.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPubTime: Int = getColumnIndexOrThrow(_stmt, "pub_time")
        val _columnIndexOfFeedUri: Int = getColumnIndexOrThrow(_stmt, "feed_uri")
        val _columnIndexOfIsDownloaded: Int = getColumnIndexOrThrow(_stmt, "is_downloaded")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _result: PodcastEpisode?
        if (_stmt.step()) {
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPubTime: Instant?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPubTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPubTime)
          }
          _tmpPubTime = _tmp?.let { Instant.parse(it) }
          val _tmpFeedUri: String
          _tmpFeedUri = _stmt.getText(_columnIndexOfFeedUri)
          val _tmpIsDownloaded: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
          _tmpIsDownloaded = _tmp_1 != 0
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          _result = PodcastEpisode(_tmpUri,_tmpTitle,_tmpPubTime,_tmpFeedUri,_tmpIsDownloaded,_tmpFileId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction around the upsert adapter, so the insert attempt and any fallback
   * update happen together.
   */
  public override suspend fun upsertPodcast(podcast: Podcast): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfPodcast.upsert(_connection, podcast)
  }

  public override suspend fun deletePodcast(feedUri: String): List<String> {
    // First reads the podcast's stored episodes in a read-only transaction, then deletes the
    // podcast row in a separate write transaction. The file ids returned therefore describe the
    // episodes as they stood before the delete.
    val _storedEpisodes: List<PodcastEpisode> = performSuspending(__db, true, false) { _connection ->
        fetchPodcastEpisodesByFeedUri(feedUri, _connection)
    }
    // The delete step is the function object PodcastsDao_ImplDeletePodcastLambda, which removes
    // only the row in podcasts. This method itself issues no delete on podcast_episodes.
    performSuspending(__db, false, true, PodcastsDao_ImplDeletePodcastLambda(feedUri))
    // Returns one id per stored episode, in the order the SELECT gave them, and an empty list when
    // the podcast had no episodes.
    return _storedEpisodes.map { it.fileId }
  }

  public override suspend fun setLastUpdateTimeAndEtag(
    feedUri: String,
    lastUpdateTime: Instant,
    etag: String?,
  ): Int {
    val _sql: String =
        "UPDATE podcasts SET last_update_time = ?, etag = ? WHERE feed_uri = ?"
    // Returns the number of rows the UPDATE changed, read from the same connection right after
    // step. A result of 0 means no podcast has this feedUri.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Uses the same toString text encoding as the adapters, so the read paths can parse it
        // back.
        val _tmp: String = lastUpdateTime.toString()
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        if (etag == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, etag)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, feedUri)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  // Returns the file ids of stored episodes that are not in the new list.
  public override suspend fun updateEpisodes(feedUri: String, episodes: List<PodcastEpisode>):
      List<String> {
    // Throws IllegalStateException before any database work if any episode belongs to another
    // feed, so a mixed list changes nothing.
    check(episodes.all { it.feedUri == feedUri })
    // The stored episodes are read before the insert and delete so the file id comparison at the
    // end sees the old rows. Each of the three performSuspending calls is its own transaction, so
    // another writer can run between them.
    val _storedEpisodes: List<PodcastEpisode> = performSuspending(__db, true, false) { _connection ->
        fetchPodcastEpisodesByFeedUri(feedUri, _connection)
    }
    // Because of OR IGNORE, stored episodes whose uri is listed again keep their old values, and
    // only new uris are added.
    performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPodcastEpisode.insert(_connection, episodes)
    }
    val _uris: List<String> = episodes.map { it.uri }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM podcast_episodes WHERE feed_uri = ? AND uri NOT IN (")
    // Adds one ? per uri, and the uris are bound in list order after feedUri in slot 1. Example:
    // three uris build NOT IN (?,?,?) with their arguments in slots 2, 3 and 4.
    appendPlaceholders(_stringBuilder, _uris.size)
    _stringBuilder.append(")")
    val _deleteSql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_deleteSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, feedUri)
        _argIndex = 2
        for (_item: String in _uris) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
    // The ids come from the rows read before the insert and delete, and they are matched by
    // fileId, not uri. Example: stored fileIds a, b, c and new fileIds b, d return a and c. An id
    // that a new episode still uses is never returned, even if that episode has a different uri,
    // nor is the id of a stored row that the insert kept because its uri is still listed.
    val _storedFileIds: List<String> = _storedEpisodes.map { it.fileId }
    val _keptFileIds: List<String> = episodes.map { it.fileId } +
        _storedEpisodes.filter { it.uri in _uris }.map { it.fileId }
    val _keptCount: Int = _keptFileIds.size
    // An empty episode list keeps nothing, so every stored file id is returned. Example: stored a
    // and b with an empty list return a and b.
    return if (_keptCount == 0) {
      _storedFileIds.toList()
    } else {
      // The result follows the order of the stored rows, and a stored id that appears twice is
      // returned twice.
      _storedFileIds.filterNot { it in _keptFileIds }
    }
  }

  public override fun podcastEpisodes(feedUri: String): Flow<List<PodcastEpisode>> {
    val _sql: String =
        "SELECT `uri`, `title`, `pub_time`, `feed_uri`, `is_downloaded`, `file_id` FROM podcast_episodes WHERE feed_uri = ? ORDER BY pub_time DESC"
    // With in-transaction false, createFlow re-runs this query each time podcast_episodes is
    // invalidated and emits the full list again. A change to podcasts alone does not trigger it.
    // Rows come newest first, with NULL pub_time last.
    return createFlow(__db, false, arrayOf("podcast_episodes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, feedUri)
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPubTime: Int = getColumnIndexOrThrow(_stmt, "pub_time")
        val _columnIndexOfFeedUri: Int = getColumnIndexOrThrow(_stmt, "feed_uri")
        val _columnIndexOfIsDownloaded: Int = getColumnIndexOrThrow(_stmt, "is_downloaded")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _result: MutableList<PodcastEpisode> = mutableListOf()
        while (_stmt.step()) {
          val _item: PodcastEpisode
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPubTime: Instant?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPubTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPubTime)
          }
          _tmpPubTime = _tmp?.let { Instant.parse(it) }
          val _tmpFeedUri: String
          _tmpFeedUri = _stmt.getText(_columnIndexOfFeedUri)
          val _tmpIsDownloaded: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
          _tmpIsDownloaded = _tmp_1 != 0
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          _item =
              PodcastEpisode(_tmpUri,_tmpTitle,_tmpPubTime,_tmpFeedUri,_tmpIsDownloaded,_tmpFileId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every podcast with its episodes, which the relationship loader below fills in. Re-runs when
   * either table is invalidated.
   */
  public override fun podcastsWithEpisodes(): Flow<List<PodcastWithEpisodes>> {
    val _sql: String = "SELECT * FROM podcasts"
    // In-transaction is true so the podcasts pass and the episode fetch read the same database
    // state. Any change to either named table re-runs the whole block.
    return createFlow(__db, true, arrayOf("podcast_episodes", "podcasts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfFeedUri: Int = getColumnIndexOrThrow(_stmt, "feed_uri")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "last_update_time")
        val _columnIndexOfEtag: Int = getColumnIndexOrThrow(_stmt, "etag")
        val _columnIndexOfImageFileId: Int = getColumnIndexOrThrow(_stmt, "image_file_id")
        val _columnIndexOfIncludePodcastTitle: Int = getColumnIndexOrThrow(_stmt,
            "include_podcast_title")
        val _columnIndexOfIncludeEpisodeDate: Int = getColumnIndexOrThrow(_stmt,
            "include_episode_date")
        val _columnIndexOfIncludeEpisodeTitle: Int = getColumnIndexOrThrow(_stmt,
            "include_episode_title")
        // Keyed by feed_uri. The first pass below fills it with one empty list per podcast, which
        // tells the loader which feeds to fetch.
        val _collectionEpisodes: ArrayMap<String, MutableList<PodcastEpisode>> =
            ArrayMap<String, MutableList<PodcastEpisode>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfFeedUri)
          if (!_collectionEpisodes.containsKey(_tmpKey)) {
            _collectionEpisodes.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement so the second loop reads the same podcast rows again from
        // the start.
        _stmt.reset()
        // Fills each list in place. Podcasts without episodes keep their empty list, unlike
        // allGroupsWithEpisodes, which drops them.
        __fetchRelationshippodcastEpisodesAscomVelvivanHomerplayer2PodcastsDataPodcastEpisode(_connection,
            _collectionEpisodes)
        val _result: MutableList<PodcastWithEpisodes> = mutableListOf()
        while (_stmt.step()) {
          val _item: PodcastWithEpisodes
          val _tmpPodcast: Podcast
          val _tmpFeedUri: String
          _tmpFeedUri = _stmt.getText(_columnIndexOfFeedUri)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLastUpdateTime: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLastUpdateTime)
          _tmpLastUpdateTime = Instant.parse(_tmp)
          val _tmpEtag: String?
          if (_stmt.isNull(_columnIndexOfEtag)) {
            _tmpEtag = null
          } else {
            _tmpEtag = _stmt.getText(_columnIndexOfEtag)
          }
          val _tmpImageFileId: String?
          if (_stmt.isNull(_columnIndexOfImageFileId)) {
            _tmpImageFileId = null
          } else {
            _tmpImageFileId = _stmt.getText(_columnIndexOfImageFileId)
          }
          val _tmpIncludePodcastTitle: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIncludePodcastTitle).toInt()
          _tmpIncludePodcastTitle = _tmp_1 != 0
          val _tmpIncludeEpisodeDate: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIncludeEpisodeDate).toInt()
          _tmpIncludeEpisodeDate = _tmp_2 != 0
          val _tmpIncludeEpisodeTitle: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIncludeEpisodeTitle).toInt()
          _tmpIncludeEpisodeTitle = _tmp_3 != 0
          _tmpPodcast =
              Podcast(_tmpFeedUri,_tmpTitle,_tmpLastUpdateTime,_tmpEtag,_tmpImageFileId,_tmpIncludePodcastTitle,_tmpIncludeEpisodeDate,_tmpIncludeEpisodeTitle)
          val _tmpEpisodesCollection: MutableList<PodcastEpisode>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfFeedUri)
          // The first pass added every feed_uri of these rows to the map, so this lookup finds a
          // list for the row.
          _tmpEpisodesCollection = checkNotNull(_collectionEpisodes.get(_tmpKey_1))
          _item = PodcastWithEpisodes(_tmpPodcast,_tmpEpisodesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every episode of one feed on the caller's connection, so deletePodcast and
   * updateEpisodes run it inside their own read-only transaction. It closes its statement but
   * leaves the connection open. It works with SELECT * because each column is looked up by name.
   */
  private fun fetchPodcastEpisodesByFeedUri(feedUri: String, _connection: SQLiteConnection):
      List<PodcastEpisode> {
    val _result: MutableList<PodcastEpisode> = mutableListOf()
    val _sql: String =
        "SELECT * FROM podcast_episodes WHERE feed_uri = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, feedUri)
      val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfPubTime: Int = getColumnIndexOrThrow(_stmt, "pub_time")
      val _columnIndexOfFeedUri: Int = getColumnIndexOrThrow(_stmt, "feed_uri")
      val _columnIndexOfIsDownloaded: Int = getColumnIndexOrThrow(_stmt, "is_downloaded")
      val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
      while (_stmt.step()) {
        val _item: PodcastEpisode
        val _tmpUri: String
        _tmpUri = _stmt.getText(_columnIndexOfUri)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpPubTime: Instant?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPubTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPubTime)
        }
        _tmpPubTime = _tmp?.let { Instant.parse(it) }
        val _tmpFeedUri: String
        _tmpFeedUri = _stmt.getText(_columnIndexOfFeedUri)
        val _tmpIsDownloaded: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
        _tmpIsDownloaded = _tmp_1 != 0
        val _tmpFileId: String
        _tmpFileId = _stmt.getText(_columnIndexOfFileId)
        _item =
            PodcastEpisode(_tmpUri,_tmpTitle,_tmpPubTime,_tmpFeedUri,_tmpIsDownloaded,_tmpFileId)
        _result.add(_item)
      }
      // toList returns a copy that callers cannot add to.
      return _result.toList()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Takes feed_uri keys mapped to lists and appends each matching episode to its key's list. It
   * returns nothing and changes only those lists. podcastsWithEpisodes calls it on its flow's
   * connection.
   */
  public fun __fetchRelationshippodcastEpisodesAscomVelvivanHomerplayer2PodcastsDataPodcastEpisode(
    _connection: SQLiteConnection,
    `_map`: ArrayMap<String, MutableList<PodcastEpisode>>,
  ) {
    // No keys would give an empty IN list, so the method stops without running a query.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap breaks the map into smaller maps and runs this method
    // on each. The query below is therefore only built for 999 keys or fewer.
    if (_map.size > 999) {
      // check if the size is too big, if so divide;
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshippodcastEpisodesAscomVelvivanHomerplayer2PodcastsDataPodcastEpisode(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `uri`,`title`,`pub_time`,`feed_uri`,`is_downloaded`,`file_id` FROM `podcast_episodes` WHERE `feed_uri` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql: String = _stmtBuilder.toString()
    // Keys are bound in the ArrayMap's own iteration order, starting at slot 1.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The feed_uri column is looked up by name to find which list a row belongs to. A result of
      // -1 means there is no such column, and the lists stay as they were. That return still
      // passes through finally, which closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "feed_uri")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the order of the SELECT list built above.
      val _columnIndexOfUri: Int = 0
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfPubTime: Int = 2
      val _columnIndexOfFeedUri: Int = 3
      val _columnIndexOfIsDownloaded: Int = 4
      val _columnIndexOfFileId: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<PodcastEpisode>? = _map[_tmpKey]
        // Rows whose feed_uri is not a key in the map are skipped.
        if (_tmpRelation != null) {
          val _item_1: PodcastEpisode
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPubTime: Instant?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPubTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPubTime)
          }
          _tmpPubTime = _tmp?.let { Instant.parse(it) }
          val _tmpFeedUri: String
          _tmpFeedUri = _stmt.getText(_columnIndexOfFeedUri)
          val _tmpIsDownloaded: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
          _tmpIsDownloaded = _tmp_1 != 0
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          _item_1 =
              PodcastEpisode(_tmpUri,_tmpTitle,_tmpPubTime,_tmpFeedUri,_tmpIsDownloaded,_tmpFileId)
          // Episodes are appended in the order SQLite returns them, because the query has no ORDER
          // BY.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
