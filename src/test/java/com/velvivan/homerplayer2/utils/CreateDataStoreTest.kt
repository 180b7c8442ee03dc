/*
 * Checks the "appState" DataStore that the app's Koin definitions build. It covers the default
 * value while the store is empty, persistence across a fresh HomerPlayerApp.onCreate, a running
 * collector seeing later updates, twenty concurrent updates all being applied, and AppModule's
 * collector moving Clock.nowMs when welcomeTutorialShown changes. Stores and scopes are fetched
 * from GlobalContext on each use, because onCreate rebuilds the graph; the restart test shows this
 * by getting a different store instance.
 */
package com.velvivan.homerplayer2.utils

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.app.AppModule
import com.velvivan.homerplayer2.app.HomerPlayerApp
import com.velvivan.homerplayer2.app.StoredAppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CreateDataStoreTest {
    private val default = StoredAppState(false, false, false, 0L, 0L)
    private val appState = StringQualifier("appState")

    /** The "appState" store as the started app's definition builds it. */
    @Suppress("UNCHECKED_CAST")
    private fun appStateStore() = GlobalContext.get().scope.get<SingleProcessDataStore<*>>(appState) as
        SingleProcessDataStore<StoredAppState>

    @Test
    fun emitsTheDefaultWhileNothingIsStored() = runBlocking {
        assertEquals(default, appStateStore().data.first())
    }

    @Test
    fun anUpdateIsReadBackAfterARestart() = runBlocking {
        val before = appStateStore()
        before.updateData { it.copy(welcomeTutorialShown = true) }
        (RuntimeEnvironment.getApplication() as HomerPlayerApp).onCreate()
        // After onCreate the graph gives a new store object, which must still read what the old
        // one wrote.
        assertNotSame(before, appStateStore())
        assertEquals(default.copy(welcomeTutorialShown = true), appStateStore().data.first())
    }

    @Test
    fun aRunningCollectorSeesTheSecondUpdate() = runBlocking {
        val store = appStateStore()
        val seen = Channel<StoredAppState>(Channel.UNLIMITED)
        // Launched in the app's CoroutineScope rather than in runBlocking, so it must be cancelled
        // explicitly at the end.
        val collector = GlobalContext.get().scope.get<CoroutineScope>().launch { store.data.collect { seen.send(it) } }
        assertEquals(default, seen.receive())
        store.updateData { it.copy(welcomeTutorialShown = true) }
        val second = store.updateData { it.copy(hasPresentSwipeGesture = true) }
        // DataStore may skip intermediate values, so the loop keeps receiving until the value
        // returned by the second update arrives.
        withTimeout(5_000) { while (seen.receive() != second) Unit }
        collector.cancel()
    }

    @Test
    fun concurrentUpdatesAreAppliedOneAtATime() = runBlocking {
        val store = appStateStore()
        val scope = GlobalContext.get().scope.get<CoroutineScope>()
        // Each update reads firstStartMs and writes it back plus one. If two updates overlapped,
        // an increment would be lost and the total would fall short of 20.
        List(20) { scope.launch { store.updateData { it.copy(firstStartMs = it.firstStartMs + 1) } } }.forEach { it.join() }
        assertEquals(20L, store.data.first().firstStartMs)
    }

    @Test
    fun theAppModuleCollectorSetsNowMsFromWelcomeTutorialShown() = runBlocking {
        val app = GlobalContext.get().scope
        // Resolving AppModule creates it, and with it the collector on the store that this test
        // watches.
        app.get<AppModule>()
        val clock = app.get<Clock>()
        val store = appStateStore()
        // Polled with delay because the collector runs on its own. nowMs must reach 86_400 while
        // the flag is false, and 604_800 after it turns true.
        withTimeout(5_000) { while (clock.nowMs != 86_400L) delay(10) }
        store.updateData { it.copy(welcomeTutorialShown = true) }
        withTimeout(5_000) { while (clock.nowMs != 604_800L) delay(10) }
    }
}
