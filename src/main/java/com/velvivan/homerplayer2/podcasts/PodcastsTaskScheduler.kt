/*
 * One suspending call taking a NetworkType; PodcastTaskWorkManager implements it with WorkManager.
 */
package com.velvivan.homerplayer2.podcasts

import com.velvivan.homerplayer2.settingsdata.NetworkType

interface PodcastsTaskScheduler {
    suspend fun updateNetworkType(networkType: NetworkType)
}
