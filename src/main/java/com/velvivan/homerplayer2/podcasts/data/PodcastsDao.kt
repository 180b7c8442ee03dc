/*
 * Declares the podcast data access contract: suspending reads and writes of podcast rows, keyed by
 * feed URI, and of episode rows, keyed by episode URI. Two Flow-returning calls let callers
 * observe one podcast's episodes or all podcasts with their episodes.
 */
package com.velvivan.homerplayer2.podcasts.data

import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface PodcastsDao {
    suspend fun insertPodcastEpisodes(episodes: List<PodcastEpisode>)

    /**
     * A null result means no podcast row has this feed URI.
     */
    suspend fun getPodcastByFeedUri(feedUri: String): Podcast?

    suspend fun setPodcastImage(feedUri: String, imageFileId: String?)

    suspend fun setGroupSettings(
        feedUri: String,
        includePodcastTitle: Boolean,
        includeEpisodeDate: Boolean,
        includeEpisodeTitle: Boolean,
    )

    suspend fun allGroupsWithEpisodes(): Map<Podcast, List<PodcastEpisode>>

    suspend fun getPodcastEpisode(uri: String): PodcastEpisode?

    suspend fun upsertPodcast(podcast: Podcast)

    suspend fun deletePodcast(feedUri: String): List<String>

    suspend fun setLastUpdateTimeAndEtag(feedUri: String, lastUpdateTime: Instant, etag: String?): Int

    suspend fun updateEpisodes(feedUri: String, episodes: List<PodcastEpisode>): List<String>

    fun podcastEpisodes(feedUri: String): Flow<List<PodcastEpisode>>

    /**
     * The background refresh maps each emitted list to whether it is non-empty, and uses that to
     * schedule or cancel the periodic refresh.
     */
    fun podcastsWithEpisodes(): Flow<List<PodcastWithEpisodes>>
}
