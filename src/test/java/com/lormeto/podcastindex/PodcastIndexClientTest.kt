/*
 * Robolectric tests of PodcastIndexClient and PodcastIndexClientConfig. The first test resolves
 * the client from the started app's Koin container. It checks that the search and podcasts
 * services share one HttpClient, that this client runs on the application's OkHttpClient, and that
 * retry is its only plugin. The second test builds a client over a base HttpClient supplied by the
 * caller and checks that the engine, the flag and the plugins carry over without changing the
 * base. The third test feeds packed longs into calculatePosition and checks where the popup lands.
 */
package com.lormeto.podcastindex

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import com.lormeto.podcastindex.ktor3.`HttpClientKt$installRetryPlugin$1`
import com.velvivan.homerplayer2.app.HomerPlayerApp
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestRetry
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PodcastIndexClientTest {
    @Test
    fun servicesShareOneClientOnTheAppsOkHttpWithRetry() {
        // The client as the started app's definition (PlayerModuleLambda4 branch 26) builds it.
        val client = GlobalContext.get().scope.get<PodcastIndexClient>()
        // Reads the application's lazy OkHttpClient through its delegate, so the test compares
        // against the very instance the app holds.
        val okHttp = (RuntimeEnvironment.getApplication() as HomerPlayerApp).`okHttpClient$delegate`.value
        val shared = client.search.httpClient
        assertSame(shared, client.podcasts.httpClient)
        assertSame(okHttp, shared.engine.okHttpClient)
        assertTrue(shared.manageEngine)
        // Exactly one plugin must be installed, and it must be the retry plugin. Any other plugin
        // on the app's client makes this equality fail.
        assertEquals(setOf(HttpRequestRetry), shared.userConfig.plugins)
    }

    @Test
    fun newClientKeepsTheBaseEngineAndFlagAndCopiesItsConfig() {
        val basePlugin = object : HttpClientPlugin {}
        val base = HttpClient(OkHttpEngine(OkHttpClient()), HttpClientConfig().apply { install(basePlugin) }, false)
        val config = PodcastIndexClientConfig { base }
        // The retry installer and the client are given the same config, and that config's lambda
        // returns base.
        val shared = PodcastIndexClient(`HttpClientKt$installRetryPlugin$1`("k", "s", config), config).search.httpClient
        assertSame(base.engine, shared.engine)
        // The false passed to the base client's constructor is the value the shared client ends up
        // with.
        assertEquals(false, shared.manageEngine)
        // Order matters: the base client's plugins come first and the retry plugin is appended
        // after them.
        assertEquals(listOf(basePlugin, HttpRequestRetry), shared.userConfig.plugins.toList())
        // The base client's own plugin set is unchanged, so the retry plugin went into a copy of
        // its config.
        assertEquals(setOf(basePlugin), base.userConfig.plugins)
    }

    @Test
    fun placesAPopupFromItsAnchorInsideTheWindow() {
        // Packed longs keep x in the high 32 bits and y in the low 32 bits, so the offset here is
        // x 5 and y 10.
        val config = PodcastIndexClientConfig { IntOffset((5L shl 32) or 10L) }
        // The window is 1000 by 1000, packed as width over height.
        val window = (1000L shl 32) or 1000L
        val popup = (50L shl 32) or 50L
        fun place(left: Int, top: Int, direction: LayoutDirection): Pair<Int, Int> {
            val packed = config.calculatePosition_llwVHH4(IntRect(left, top, left + 10, top + 10), window, direction, popup)
            // Unpacks the result the same way: the high half is x and the low half is y.
            return (packed shr 32).toInt() to packed.toInt()
        }
        // With the anchor spanning 100 to 110, LTR places x at the anchor's left edge plus the
        // offset: 100 + 5 = 105.
        assertEquals(105 to 210, place(100, 200, LayoutDirection.Ltr))
        // RTL measures from the anchor's right edge: 110 - 5 - 50 = 55.
        assertEquals(55 to 210, place(100, 200, LayoutDirection.Rtl))
        // No room after the point: the popup opens before it; no room before it in RTL: after it.
        assertEquals(930 to 935, place(975, 975, LayoutDirection.Ltr))
        // In RTL, before the anchor would be 20 - 5 - 50 = -35, which falls off the window, so the
        // popup goes after it: 10 + 5 = 15.
        assertEquals(15 to 210, place(10, 200, LayoutDirection.Rtl))
        // No room on either side: against the window's edge.
        val big = (600L shl 32) or 50L
        // A popup 600 wide does not fit after the anchor (500 + 600 = 1100 > 1000) or before it (0
        // - 5 - 600 < 0). LTR then puts the popup's right edge on the window's right edge: 1000 -
        // 600 = 400. Only the x half is checked.
        assertEquals(400L, config.calculatePosition_llwVHH4(IntRect(495, 0, 0, 0), window, LayoutDirection.Ltr, big) shr 32)
        // RTL, with no room on either side, puts the popup against the window's left edge, at x 0.
        assertEquals(0L, config.calculatePosition_llwVHH4(IntRect(495, 0, 0, 0), window, LayoutDirection.Rtl, big) shr 32)
    }
}
