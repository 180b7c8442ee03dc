/*
 * Checks the serialization of the settings navigation destinations. Each object destination must
 * be a NavKey singleton whose serializer() returns a cached instance. It must round-trip through
 * Json to the same instance, both with its own serializer and with the polymorphic
 * SettingsDestination base serializer. SettingsAudiobooksFolderEdit must keep its folder Uri
 * through a round trip.
 */
package com.velvivan.homerplayer2.settingsui.nav

import android.net.Uri
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsDestinationTest {
    /**
     * Kept to compare by identity, since the companion must hand back the same serializer object
     * on every call.
     */
    private val base = SettingsDestination.Companion.serializer()

    @Test
    fun eachDestinationIsOneNavKeyObjectWhoseCachedSerializerRoundTripsIt() {
        // Default holds SettingsMain only when the base class is initialised before SettingsMain
        // (class-init cycle), so no test here touches SettingsMain before this line.
        assertSame(SettingsMain.INSTANCE, SettingsDestination.Default)
        val objects = listOf(
            SettingsAbout.INSTANCE, SettingsContent.INSTANCE, SettingsLayout.INSTANCE, SettingsLicenses.INSTANCE,
            SettingsLockdown.INSTANCE, SettingsLockdownModeSetup.INSTANCE, SettingsMain.INSTANCE,
            SettingsNetwork.INSTANCE, SettingsPlayback.INSTANCE, SettingsPlaybackRewindOnEnd.INSTANCE,
            SettingsPlayerUi.INSTANCE, SettingsTts.INSTANCE,
        )
        assertSame(base, SettingsDestination.Companion.serializer())
        for (destination in objects) {
            assertTrue(destination is NavKey)
            // Looked up by reflection so that one loop can call the serializer() each object
            // destination declares.
            val serializerMethod = destination.javaClass.getMethod("serializer")
            @Suppress("UNCHECKED_CAST")
            val serializer = serializerMethod.invoke(destination) as KSerializer<Any>
            assertSame(serializer, serializerMethod.invoke(destination))
            // assertSame rather than assertEquals: decoding must give back the singleton itself,
            // not a new instance.
            assertSame(destination, Json.decodeFromString(serializer, Json.encodeToString(serializer, destination)))
            assertSame(destination, Json.decodeFromString(base, Json.encodeToString(base, destination)))
        }
    }

    @Test
    fun folderEditRoundTripsItsFolderUri() {
        val edit = SettingsAudiobooksFolderEdit(Uri.parse("content://docs/tree/primary%3ABooks"))
        val restored = Json.decodeFromString(base, Json.encodeToString(base, edit))
        assertEquals(edit, restored)
        // The percent-encoded %3A must come back exactly as it was, so the Uri survives as its
        // encoded string.
        assertEquals("content://docs/tree/primary%3ABooks", (restored as SettingsAudiobooksFolderEdit).folderUri.toString())
    }
}
