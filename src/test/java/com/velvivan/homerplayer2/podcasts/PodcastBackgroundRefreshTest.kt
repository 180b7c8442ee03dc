/*
 * Drives the app's podcast refresh through WorkManager's unique work "podcasts periodic refresh".
 * Storing a podcast enqueues that work on an unmetered network. Changing the network setting to
 * Any re-enqueues it for any connection, deleting the podcast cancels it, and reapplying the same
 * conditions keeps it. Because scheduling happens asynchronously after the data or setting
 * changes, each step polls every 10 ms and gives up after 10 s.
 */
package com.velvivan.homerplayer2.podcasts

import android.content.Context
import androidx.datastore.core.SingleProcessDataStore
import androidx.work.NetworkType as WorkNetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velvivan.homerplayer2.podcasts.data.Podcast
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.settingsdata.NetworkSettings
import com.velvivan.homerplayer2.settingsdata.NetworkType
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner

/** The background refresh that the started app's podcast definition (branch 10) launches. */
@RunWith(RobolectricTestRunner::class)
class PodcastBackgroundRefreshTest {
    private val app = GlobalContext.get().scope
    private val podcastsDao = app.get<PodcastsDao_Impl>()

    /**
     * singleOrNull returns null both when no work exists under the name and when more than one
     * entry does.
     */
    private fun refreshWork(): WorkInfo? = WorkManager.getInstance(app.get<Context>())
        .getWorkInfosForUniqueWork("podcasts periodic refresh").singleOrNull()

    private suspend fun awaitRefreshWork(networkType: WorkNetworkType): WorkInfo = withTimeout(10_000) {
        // Keeps polling while there is no work, or while the work is not enqueued with the wanted
        // network type.
        while (refreshWork()?.let { it.state == WorkInfo.State.ENQUEUED && it.constraints.requiredNetworkType == networkType } != true) {
            delay(10)
        }
        refreshWork()!!
    }

    private suspend fun storePodcast() =
        podcastsDao.upsertPodcast(Podcast("feed", "Title", Instant.EPOCH, null, null, true, true, true))

    @Test
    fun aStoredPodcastSchedulesTheRefreshOnTheChosenNetworkAndRemovingItCancelsIt() = runBlocking {
        storePodcast()
        awaitRefreshWork(WorkNetworkType.UNMETERED)

        @Suppress("UNCHECKED_CAST")
        val networkSettings = app.get<SingleProcessDataStore<*>>(StringQualifier("networkSettings")) as
            SingleProcessDataStore<NetworkSettings>
        networkSettings.updateData { NetworkSettings(NetworkType.Any) }
        // Setting the network to Any has to show up as WorkManager's CONNECTED requirement on the
        // enqueued work.
        val scheduled = awaitRefreshWork(WorkNetworkType.CONNECTED)

        podcastsDao.deletePodcast("feed")
        withTimeout(10_000) { while (refreshWork()?.state != WorkInfo.State.CANCELLED) delay(10) }
        // The cancelled entry has the id that was enqueued after the network change, so deleting
        // the podcast cancelled that work and enqueued none in its place.
        assertEquals(scheduled.id, refreshWork()!!.id)
    }

    @Test
    fun anEnqueuedRefreshIsKept() = runBlocking {
        storePodcast()
        val scheduled = awaitRefreshWork(WorkNetworkType.UNMETERED)
        // Applies true with Unmetered, the same conditions the enqueued work already has, and
        // expects the work to keep its id rather than be replaced.
        PodcastRefreshActions(app.get<PodcastsTaskScheduler>()).applyRefreshConditions(true to NetworkType.Unmetered)
        assertEquals(scheduled.id, refreshWork()!!.id)
    }
}
