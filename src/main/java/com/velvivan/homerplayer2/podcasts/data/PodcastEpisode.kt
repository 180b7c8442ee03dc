package com.velvivan.homerplayer2.podcasts.data

import java.time.Instant

/**
 * A row of `podcast_episodes`: uri (the key), title, pub_time (ISO-8601 text or NULL), feed_uri
 * (its podcast), is_downloaded (0 or 1) and file_id.
 */
data class PodcastEpisode(
    val uri: String,
    val title: String,
    val pubTime: Instant?,
    val feedUri: String,
    val isDownloaded: Boolean,
    val fileId: String,
)
