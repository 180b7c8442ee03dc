/*
 * Robolectric tests against the Koin container that the started HomerPlayerApp creates. They check
 * that every definition builds an instance of its primary type, that singles are reused while
 * factories are new on each call, and that a bound type resolves to its implementation. They also
 * check that a missing parameter or definition fails with Koin's errors.
 */
package com.velvivan.homerplayer2.app

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.player.service.SleepTimer
import com.velvivan.homerplayer2.podcasts.PodcastTaskWorkManager
import com.velvivan.homerplayer2.podcasts.PodcastsTaskScheduler
import com.velvivan.homerplayer2.settingsui.SettingsNetworkViewModel
import com.velvivan.homerplayer2.speech.Speaker
import com.velvivan.homerplayer2.speech.SpeakerTts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.error.NoParameterFoundException
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomerPlayerAppTest {
    private val scope = GlobalContext.get().scope

    @Test
    fun theStartedAppBuildsEveryDefinition() {
        val built = AppDefinitions.buildAll(GlobalContext.get())
        // 30 of appModuleDefinitions(), 30 PlayerModuleLambda4 branches, 19 SpeechModuleFactory branches,
        // the context and 23 keys defined nowhere else.
        assertEquals(30 + 30 + 19 + 1 + 23, built.size)
        for ((definition, instance) in built) {
            // isInstance is also false for null, so a definition that resolves to null fails here
            // too.
            assertTrue("$definition built $instance", definition.primaryType.isInstance(instance))
        }
    }

    @Test
    fun singlesAreKeptFactoriesAreNewAndBindsResolveToTheirClass() {
        val uiSettings = StringQualifier("uiSettings")
        // A single: two lookups with the uiSettings qualifier give the same store.
        assertSame(scope.get<SingleProcessDataStore<*>>(uiSettings), scope.get<SingleProcessDataStore<*>>(uiSettings))
        // A factory: each lookup creates a new view model.
        assertNotSame(scope.get<SettingsNetworkViewModel>(), scope.get<SettingsNetworkViewModel>())
        // Both types resolve to one object, so the scheduler is bound to the work-manager single
        // and does not have a definition of its own.
        assertSame(scope.get<PodcastTaskWorkManager>(), scope.get<PodcastsTaskScheduler>())
        assertTrue(scope.get<Speaker>() is SpeakerTts)
    }

    @Test
    fun aMissingParameterOrDefinitionFails() {
        // SleepTimer's definition reads an ExoPlayerImpl parameter, so resolving it without
        // parameters throws.
        assertThrows(NoParameterFoundException::class.java) { scope.get<SleepTimer>() }
        // No definition in the container provides String.
        assertThrows(NoDefinitionFoundException::class.java) { scope.get<String>() }
    }
}
