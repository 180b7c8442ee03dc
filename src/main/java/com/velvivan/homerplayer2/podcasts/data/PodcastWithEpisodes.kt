package com.velvivan.homerplayer2.podcasts.data

/** A podcast with the episodes whose feed_uri is its feed_uri. */
data class PodcastWithEpisodes(
    val podcast: Podcast,
    val episodes: List<PodcastEpisode>,
)
