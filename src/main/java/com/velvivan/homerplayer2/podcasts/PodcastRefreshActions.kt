/*
 * Turns a refresh-enabled flag and a network type into WorkManager state: when enabled it enqueues
 * one uniquely named periodic refresh built for that network type, when disabled it cancels that
 * work, and network type changes go to the scheduler.
 */
package com.velvivan.homerplayer2.podcasts

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.velvivan.homerplayer2.settingsdata.NetworkType
import javax.inject.Inject

class PodcastRefreshActions @Inject constructor(private val scheduler: PodcastsTaskScheduler) {

    suspend fun applyRefreshConditions(
        conditions: Pair<Boolean, NetworkType>,
    ) {
        val (enabled, networkType) = conditions
        // The cast requires the injected scheduler to be a PodcastTaskWorkManager; any other
        // implementation throws ClassCastException here.
        val workManager = WorkManager.getInstance((scheduler as PodcastTaskWorkManager).appContext)
        if (enabled) {
            // An already scheduled periodic refresh is kept as is.
            val request = PodcastTaskWorkManager.periodicWorkRequestBuilder(networkType).build()
            workManager.enqueueUniquePeriodicWork(
                PERIODIC_REFRESH_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        } else {
            // Cancelling by the same unique name removes whichever periodic request the enabled
            // branch enqueued.
            workManager.cancelUniqueWork(PERIODIC_REFRESH_WORK_NAME)
        }
    }

    suspend fun updateNetworkType(networkType: NetworkType) {
        scheduler.updateNetworkType(networkType)
    }

    private companion object {
        const val PERIODIC_REFRESH_WORK_NAME = "podcasts periodic refresh"
    }
}
