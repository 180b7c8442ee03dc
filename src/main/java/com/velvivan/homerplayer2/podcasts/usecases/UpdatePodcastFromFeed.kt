/*
 * Holds an UpdatePodcastEpisodes and a Clock as private constructor properties.
 */
package com.velvivan.homerplayer2.podcasts.usecases

import com.velvivan.homerplayer2.utils.Clock

class UpdatePodcastFromFeed(
    private val updatePodcastEpisodes: UpdatePodcastEpisodes,
    private val clock: Clock,
)
