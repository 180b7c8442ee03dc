/*
 * Drives composable pieces of the podcast search screen through GapComposer. Each test either
 * composes a header, row or button object and reads composer.shown for texts, click handlers,
 * icons and descriptions, or invokes a callback object directly and checks what reached the
 * passed-in function or mutable state. A small integer argument to PodcastSearchLambda1,
 * PodcastSearchLambda7 and PodcastSearchItemKeys picks the behaviour, and the tests pin down each
 * case they use.
 */
package com.velvivan.homerplayer2.podcastsui

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.velvivan.homerplayer2.R
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFolderViewState
import com.velvivan.homerplayer2.podcastsui.usecases.PodcastSearchResult
import com.velvivan.homerplayer2.settingsui.SettingsLockdownDialogType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PodcastSearchTest {
    /**
     * Each test gets its own composer, and each compose call replaces what shown holds, so
     * assertions see only the latest composition.
     */
    private val composer = GapComposer(RuntimeEnvironment.getApplication())

    private fun shownTexts() = composer.shown.mapNotNull { it.text }

    @Test
    fun resultsShowTheHeaderAndRowsThatSelectTheirResult() {
        val results = listOf(PodcastSearchResult("Tales", "Ann"), PodcastSearchResult("News", "Bob"), PodcastSearchResult("Jazz", "Cy"))
        val selected = ArrayList<PodcastSearchResult>()
        // Case 0 is the results header; case 1, in the next test, is the fatal-error item.
        val header = PodcastSearchLambda7(PodcastEditViewModel.ViewState.Search.Results(results), 0)
        val row = PodcastSearchItemContent(results, { selected.add(it) }, 0)
        composer.compose { c ->
            header.invoke(LazyItemScopeImpl(), c, 0)
            results.indices.forEach { row.invoke(LazyItemScopeImpl(), it, c, 0) }
        }
        // The header counts the results, so three results give "First 3 results". Each row then
        // shows the result's two texts in constructor order.
        assertEquals(listOf("First 3 results", "Tales", "Ann", "News", "Bob", "Jazz", "Cy"), shownTexts())
        // Only the rows carry a click handler, so filtering on onClick leaves exactly the three
        // rows and drops the header.
        val rows = composer.shown.filter { it.onClick != null }
        assertEquals(3, rows.size)
        rows[1].press()
        // assertSame shows that pressing a row hands back the very result object at that index,
        // not a copy.
        assertSame(results[1], selected.single())
    }

    @Test
    fun fatalErrorShowsTheErrorItem() {
        val error = PodcastEditViewModel.ViewState.SearchFatalError("Timed out")
        composer.compose { PodcastSearchLambda7(error, 1).invoke(LazyItemScopeImpl(), it, 0) }
        assertEquals(listOf("Podcast search failed.", "Timed out"), shownTexts())
    }

    @Test
    fun itemKeysComeFromTheItemsAndContentTypesAreNone() {
        val folders = listOf(AudiobookFolderViewState(Uri.parse("content://books/a")), AudiobookFolderViewState(Uri.parse("content://books/b")))
        val podcasts = listOf(PodcastItemViewState("https://example.org/feed.xml"))
        // Case 2 keys folders by their Uri and case 4 keys podcasts by their feed string, each
        // read at the given index.
        assertEquals(Uri.parse("content://books/b"), PodcastSearchItemKeys(2, folders).invoke(1))
        assertEquals("https://example.org/feed.xml", PodcastSearchItemKeys(4, podcasts).invoke(0))
        // The constructor taking the list, 3 and false is expected to give null, the "none"
        // content type of the test's name.
        assertNull(PodcastSearchItemKeys(podcasts, 3, false).invoke(0))
    }

    @Test
    fun searchActionPassesTheTypedQuery() {
        var searched: Any? = null
        // Case 0 sends the state's current text, "jazz", to the callback; the null passed to
        // invoke is not what is searched.
        PodcastSearchLambda1({ searched = it }, Updater.`mutableStateOf$default`<Any?>("jazz"), 0).invoke(null)
        assertEquals("jazz", searched)
    }

    @Test
    fun pendingRemoveOfAFolderOrAPodcastWaitsAndCallsBackWithItsItem() {
        val folder = AudiobookFolderViewState(Uri.parse("content://books/a"))
        val podcast = PodcastItemViewState("https://example.org/feed.xml")
        for ((classId, item) in listOf(1 to folder, 2 to podcast)) {
            val pending = Updater.`mutableStateOf$default`<Any?>(null)
            val removed = ArrayList<Any?>()
            // Cases 1 and 2 do not call back at once. They store a confirm action in the pending
            // state, and only running that action calls back with the item.
            PodcastSearchLambda1({ removed.add(it) }, pending, classId).invoke(item)
            assertTrue(removed.isEmpty())
            @Suppress("UNCHECKED_CAST")
            (pending.value as () -> Unit).invoke()
            assertSame(item, removed.single())
        }
    }

    @Test
    fun lockdownSwitchOnAsksForConfirmationAndOffCallsBackWithFalse() {
        val dialog = Updater.`mutableStateOf$default`<Any?>(null)
        val changes = ArrayList<Any?>()
        val onSwitch = PodcastSearchLambda1({ changes.add(it) }, dialog, 3)
        // Case 3 with true only opens the HideSettingsConfirmation dialog and does not call back.
        onSwitch.invoke(true)
        assertEquals(SettingsLockdownDialogType.HideSettingsConfirmation, dialog.value)
        assertTrue(changes.isEmpty())
        // Cleared first so the final null check shows that switching off does not set a dialog.
        dialog.value = null
        onSwitch.invoke(false)
        assertEquals(listOf(false), changes)
        assertNull(dialog.value)
    }

    @Test
    fun clearButtonContentShowsTheBackspaceIconDescribedByItsText() {
        composer.compose { PodcastSearchLambda12("Clear search", 0).invoke(it, 0) }
        val icon = composer.shown.single()
        assertEquals("Clear search", icon.contentDescription)
        // The painter records the drawable resource it was built from, which identifies the
        // backspace icon.
        assertEquals(R.drawable.icon_backspace, icon.painter!!.resourceId)
    }
}
