/*
 * Deletes the podcasts row with the given feed uri when Room calls this function with a
 * connection. deletePodcast passes it to performSuspending as its write step.
 */
package com.velvivan.homerplayer2.podcasts.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class PodcastsDao_ImplDeletePodcastLambda(
    private val feedUri: String,
): (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        val _sql: String =
            "DELETE FROM podcasts WHERE feed_uri = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, feedUri)
            // If no row matches, the statement changes nothing.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
