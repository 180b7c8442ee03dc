package com.velvivan.homerplayer2.podcasts

import android.content.Context
import androidx.work.NetworkType as WorkNetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velvivan.homerplayer2.app.AppDatabase_Impl
import com.velvivan.homerplayer2.base.DefaultDispatcherProvider
import com.velvivan.homerplayer2.podcasts.data.Podcast
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.settingsdata.NetworkSettings
import com.velvivan.homerplayer2.settingsdata.NetworkType
import com.velvivan.homerplayer2.utils.createDataStore
import com.velvivan.homerplayer2.utils.localStorageJson
import fr.bipi.treessence.file.FileLoggerTreeLog1
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PodcastBackgroundRefreshTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob())
    private val podcastsDao = AppDatabase_Impl(context)._podcastsDao.value as PodcastsDao_Impl

    @After
    fun stop() = scope.cancel()

    /** The background refresh as the podcast wiring's definition (branch 10) starts it. */
    private fun startBackgroundRefresh() {
        val networkSettings = createDataStore(context, scope, DefaultDispatcherProvider(), localStorageJson,
            "networkSettings", NetworkSettings(NetworkType.Unmetered), NetworkSettings.serializer(), emptyList())
        val scheduler: PodcastsTaskScheduler = PodcastTaskWorkManager(context)
        scope.launch(block = FileLoggerTreeLog1(networkSettings, scope, podcastsDao, scheduler, null, 18))
    }

    private fun refreshWork(): WorkInfo? =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("podcasts periodic refresh").singleOrNull()

    private suspend fun awaitRefreshWork(state: WorkInfo.State): WorkInfo = withTimeout(10_000) {
        while (refreshWork()?.state != state) delay(10)
        refreshWork()!!
    }

    @Test
    fun aStoredPodcastSchedulesTheRefreshOnUnmeteredNetworkAndRemovingItCancelsIt() = runBlocking {
        podcastsDao.upsertPodcast(Podcast("feed", "Title", Instant.EPOCH, null, null, true, true, true))
        startBackgroundRefresh()
        val scheduled = awaitRefreshWork(WorkInfo.State.ENQUEUED)
        assertEquals(WorkNetworkType.UNMETERED, scheduled.constraints.requiredNetworkType)

        podcastsDao.deletePodcast("feed")
        assertEquals(scheduled.id, awaitRefreshWork(WorkInfo.State.CANCELLED).id)
    }

    @Test
    fun anEnqueuedRefreshIsKept() = runBlocking {
        val refreshActions = PodcastRefreshActions(PodcastTaskWorkManager(context))
        refreshActions.applyRefreshConditions(true to NetworkType.Unmetered)
        val scheduled = refreshWork()!!
        refreshActions.applyRefreshConditions(true to NetworkType.Unmetered)
        assertEquals(scheduled.id, refreshWork()!!.id)
    }
}
