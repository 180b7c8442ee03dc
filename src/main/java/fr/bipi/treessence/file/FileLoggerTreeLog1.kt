package fr.bipi.treessence.file

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.podcasts.PodcastsTaskScheduler
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Placeholder until helper "refresh" lands it.
class FileLoggerTreeLog1(
    val networkSettingsStore: SingleProcessDataStore<*>,
    val scope: CoroutineScope,
    val podcastsDao: PodcastsDao_Impl,
    val scheduler: PodcastsTaskScheduler,
    val completion: Continuation<*>?,
    val classId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
