package com.velvivan.homerplayer2.podcasts

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.velvivan.homerplayer2.settingsdata.NetworkType

class PodcastTaskWorkManager(context: Context) : PodcastsTaskScheduler {

    val appContext: Context = context.applicationContext

    // Replaces the scheduled periodic refresh by one constrained to the new network type.
    override suspend fun updateNetworkType(networkType: NetworkType) {
        WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(
            PERIODIC_REFRESH_WORK_NAME,
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicWorkRequestBuilder(networkType).build()
        )
    }

    companion object {
        // The same unique name as in PodcastRefreshActions, so that both act on one work.
        private const val PERIODIC_REFRESH_WORK_NAME = "podcasts periodic refresh"

        fun periodicWorkRequestBuilder(networkType: NetworkType): PeriodicWorkRequest.Builder {
            val requiredNetworkType = if (networkType == NetworkType.Unmetered) {
                androidx.work.NetworkType.UNMETERED
            } else {
                androidx.work.NetworkType.CONNECTED
            }
            return PeriodicWorkRequest.Builder().setConstraints(Constraints(requiredNetworkType))
        }
    }
}
