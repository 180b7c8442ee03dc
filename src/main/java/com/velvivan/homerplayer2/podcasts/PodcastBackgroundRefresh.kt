package com.velvivan.homerplayer2.podcasts

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.settingsdata.NetworkSettings
import com.velvivan.homerplayer2.settingsdata.NetworkType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Class id 18: the podcasts' background refresh. While there is any podcast the periodic refresh
 * is scheduled, constrained to the network type of the network settings; without one it is
 * cancelled. The podcast wiring launches it (as the block of CoroutineScope.launch) when its
 * definition is built.
 */
class PodcastBackgroundRefresh(
    private val networkSettingsStore: SingleProcessDataStore<*>,
    scope: CoroutineScope,
    private val podcastsDao: PodcastsDao_Impl,
    private val scheduler: PodcastsTaskScheduler,
    completion: Continuation<Unit>?,
    val classId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val refreshActions = PodcastRefreshActions(scheduler)
        val refreshEnabled = podcastsDao.podcastsWithEpisodes().map { it.isNotEmpty() }.distinctUntilChanged()
        val networkType = networkSettingsStore.data
            .map { (it as NetworkSettings).podcastsDownloadNetworkType }
            .distinctUntilChanged()
        var scheduledNetworkType: NetworkType? = null
        RefreshConditionsCombiner()(refreshEnabled, networkType).collect { conditions ->
            refreshActions.applyRefreshConditions(conditions)
            val (enabled, type) = conditions
            // KEEP leaves a scheduled refresh on its former network type: a new type replaces it.
            if (enabled && scheduledNetworkType != null && scheduledNetworkType != type) {
                refreshActions.updateNetworkType(type)
            }
            scheduledNetworkType = if (enabled) type else null
        }
    }
}
