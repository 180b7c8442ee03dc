package com.velvivan.homerplayer2.utils

import android.content.Context
import com.velvivan.homerplayer2.app.StoredAppState
import com.velvivan.homerplayer2.app.StoredAppStateMigration1_2
import com.velvivan.homerplayer2.app.StoredAppStateMigration2_3
import com.velvivan.homerplayer2.base.DefaultDispatcherProvider
import com.velvivan.homerplayer2.base.DefaultVersionUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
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
class CreateDataStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob())
    private val default = StoredAppState(false, false, false, 0L, 0L)

    @After
    fun stop() = scope.cancel()

    /** The "appState" store as the App module's definition builds it. */
    private fun appStateStore() = DefaultVersionUpdate().let { versionUpdate ->
        createDataStore(context, scope, DefaultDispatcherProvider(), localStorageJson, "appState", default,
            StoredAppState.serializer(), listOf(StoredAppStateMigration1_2(versionUpdate), StoredAppStateMigration2_3(versionUpdate)))
    }

    @Test
    fun emitsTheDefaultWhileNothingIsStored() = runBlocking {
        assertEquals(default, appStateStore().data.first())
    }

    @Test
    fun anUpdateIsReadBackAfterARestart() = runBlocking {
        appStateStore().updateData { it.copy(welcomeTutorialShown = true) }
        assertEquals(default.copy(welcomeTutorialShown = true), appStateStore().data.first())
    }

    @Test
    fun aRunningCollectorSeesTheSecondUpdate() = runBlocking {
        val store = appStateStore()
        val seen = Channel<StoredAppState>(Channel.UNLIMITED)
        scope.launch { store.data.collect { seen.send(it) } }
        assertEquals(default, seen.receive())
        store.updateData { it.copy(welcomeTutorialShown = true) }
        val second = store.updateData { it.copy(hasPresentSwipeGesture = true) }
        withTimeout(5_000) { while (seen.receive() != second) Unit }
    }

    @Test
    fun concurrentUpdatesAreAppliedOneAtATime() = runBlocking {
        val store = appStateStore()
        List(20) { scope.launch { store.updateData { it.copy(firstStartMs = it.firstStartMs + 1) } } }.forEach { it.join() }
        assertEquals(20L, appStateStore().data.first().firstStartMs)
    }
}
