package com.velvivan.homerplayer2.podcasts.data

import java.time.Instant

/**
 * A row of `podcasts`: feed_uri (the key), title, last_update_time (ISO-8601 text), etag,
 * image_file_id and the three include_* flags (0 or 1).
 */
data class Podcast(
    val feedUri: String,
    val title: String,
    val lastUpdateTime: Instant,
    val etag: String?,
    val imageFileId: String?,
    val includePodcastTitle: Boolean,
    val includeEpisodeDate: Boolean,
    val includeEpisodeTitle: Boolean,
)
