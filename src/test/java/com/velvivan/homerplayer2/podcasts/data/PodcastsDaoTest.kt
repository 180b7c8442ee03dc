/*
 * Exercises PodcastsDao_Impl against the database held by the running app's Koin graph, under
 * Robolectric. Each test builds Podcast and PodcastEpisode values with the two helpers, writes
 * them through the DAO and reads them back. The tests cover upserts, single-column setters,
 * first-wins inserts, newest-first episode flows, grouping by title, replacing a feed's episodes,
 * and deletions that return the file ids they removed. Flow tests collect in a launched coroutine
 * into an unlimited Channel, so each emission can be awaited in order under a timeout, and then
 * cancel the collector so runBlocking can return.
 */
package com.velvivan.homerplayer2.podcasts.data

import java.time.Instant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PodcastsDaoTest {
    // Obtained as the wiring's PodcastsDao_Impl definition does.
    private fun podcastsDao(): PodcastsDao_Impl = GlobalContext.get().scope.get()

    /**
     * JUnit 4 makes a new instance for each test method, so this resolves the DAO from whatever
     * Koin graph is current when each test starts.
     */
    private val dao = podcastsDao()

    /**
     * Every field except the feed and title is fixed, so two calls with the same feed give equal
     * podcasts; the deletion test relies on this when it compares against podcast("feed2"). The
     * microsecond fraction makes the round-trip assertions fail if storage keeps less than that
     * precision.
     */
    private fun podcast(feed: String, title: String = feed) =
        Podcast(feed, title, Instant.parse("2024-05-01T10:15:30.123456Z"), "etag", null, true, false, true)

    /**
     * A null day gives an episode with no date. Otherwise the day fills in June 2024, so day 3
     * gives 2024-06-03T08:00:00Z. The default fileId "file-<uri>" is what the removal tests expect
     * back.
     */
    private fun episode(uri: String, feed: String, day: Int?, fileId: String = "file-$uri", title: String = uri) =
        PodcastEpisode(uri, title, day?.let { Instant.parse("2024-06-%02dT08:00:00Z".format(it)) }, feed, false, fileId)

    @Test
    fun upsertStoresThePodcastAndThenUpdatesIt() = runBlocking {
        val stored = podcast("feed1", "Old title")
        dao.upsertPodcast(stored)
        assertEquals(stored, dao.getPodcastByFeedUri("feed1"))

        // This upsert turns one nullable field (etag) to null and another (imageFileId) from null
        // to a value, so an update that skipped nulls would fail the next check.
        val changed = stored.copy(title = "New title", etag = null, imageFileId = "img", includeEpisodeDate = true)
        dao.upsertPodcast(changed)
        assertEquals(changed, dao.getPodcastByFeedUri("feed1"))
    }

    @Test
    fun settersChangeWhatIsReadBack() = runBlocking {
        dao.upsertPodcast(podcast("feed1").copy(imageFileId = "old"))
        dao.setPodcastImage("feed1", "new")
        assertEquals("new", dao.getPodcastByFeedUri("feed1")!!.imageFileId)
        dao.setPodcastImage("feed1", null)
        assertNull(dao.getPodcastByFeedUri("feed1")!!.imageFileId)

        dao.setGroupSettings("feed1", false, true, false)
        val flags = dao.getPodcastByFeedUri("feed1")!!
        assertEquals(listOf(false, true, false), listOf(flags.includePodcastTitle, flags.includeEpisodeDate, flags.includeEpisodeTitle))

        val time = Instant.parse("2025-01-02T03:04:05Z")
        // The returned count is the number of rows changed: 1 for the stored feed, and 0 for an
        // unknown feed, which is not treated as an error.
        assertEquals(1, dao.setLastUpdateTimeAndEtag("feed1", time, "etag2"))
        assertEquals(0, dao.setLastUpdateTimeAndEtag("unknown", time, "etag3"))
        val updated = dao.getPodcastByFeedUri("feed1")!!
        assertEquals(time to "etag2", updated.lastUpdateTime to updated.etag)
    }

    @Test
    fun insertPodcastEpisodesKeepsTheFirstEpisodeOfOneUri() = runBlocking {
        dao.upsertPodcast(podcast("feed1"))
        val first = episode("ep", "feed1", 1, title = "First")
        // Both episodes share the uri "ep". The first in the list must be kept, and the second
        // must neither replace it nor throw.
        dao.insertPodcastEpisodes(listOf(first, episode("ep", "feed1", 2, title = "Second")))
        assertEquals(first, dao.getPodcastEpisode("ep"))
    }

    @Test
    fun podcastEpisodesEmitsNewestFirstAndAgainAfterAnInsert() = runBlocking {
        dao.upsertPodcast(podcast("feed1"))
        val old = episode("old", "feed1", 1)
        val new = episode("new", "feed1", 3)
        dao.insertPodcastEpisodes(listOf(old, new))
        // UNLIMITED capacity means send never suspends, so the collector keeps taking emissions
        // while the test is between receives.
        val emissions = Channel<List<PodcastEpisode>>(Channel.UNLIMITED)
        val collector = launch { dao.podcastEpisodes("feed1").collect { emissions.send(it) } }
        withTimeout(10_000) {
            assertEquals(listOf(new, old), emissions.receive())
            val middle = episode("middle", "feed1", 2)
            dao.insertPodcastEpisodes(listOf(middle))
            // The insert must cause a fresh emission, with middle (day 2) sorted between new (day
            // 3) and old (day 1).
            assertEquals(listOf(new, middle, old), emissions.receive())
        }
        // collect never ends by itself, so without this cancel runBlocking would wait for the
        // collector forever.
        collector.cancel()
    }

    @Test
    fun allGroupsWithEpisodesListsPodcastsWithEpisodesByTitle() = runBlocking {
        val b = podcast("feedB", "B")
        val a = podcast("feedA", "A")
        dao.upsertPodcast(b)
        dao.upsertPodcast(a)
        dao.upsertPodcast(podcast("feedC", "C"))
        val b1 = episode("b1", "feedB", 1)
        val a1 = episode("a1", "feedA", 1)
        val a2 = episode("a2", "feedA", 2)
        dao.insertPodcastEpisodes(listOf(b1, a1, a2))

        val groups = dao.allGroupsWithEpisodes()
        // feedC has no episodes and is left out. A comes before B even though B was stored first,
        // and inside a group a2 (day 2) comes before a1 (day 1).
        assertEquals(listOf(a to listOf(a2, a1), b to listOf(b1)), groups.toList())
    }

    @Test
    fun updateEpisodesReplacesTheFeedsEpisodesAndReturnsRemovedFileIds() = runBlocking {
        dao.upsertPodcast(podcast("feed1"))
        dao.upsertPodcast(podcast("feed2"))
        val e1 = episode("e1", "feed1", 1)
        val e2 = episode("e2", "feed1", 2)
        dao.insertPodcastEpisodes(listOf(e1, e2))

        assertThrows(IllegalStateException::class.java) {
            // The inner runBlocking is needed because assertThrows takes a plain, non-suspending
            // block.
            runBlocking { dao.updateEpisodes("feed1", listOf(episode("e3", "feed1", 3), episode("x", "feed2", 3))) }
        }
        // An episode of another feed makes the whole call throw, and e3 being absent shows that
        // nothing from it was written.
        assertNull(dao.getPodcastEpisode("e3"))

        val e3 = episode("e3", "feed1", 3)
        // e2 stays stored with its own file, so neither its file id nor the new one is removed.
        val removed = dao.updateEpisodes("feed1", listOf(e2.copy(title = "re-parsed", fileId = "file-new"), e3))
        // e1 is the only stored episode missing from the new list, so only its file id comes back.
        assertEquals(listOf("file-e1"), removed)
        assertNull(dao.getPodcastEpisode("e1"))
        // The stored e2 reads back with its old title, so an episode that is already stored is not
        // overwritten by the new list's copy.
        assertEquals(e2, dao.getPodcastEpisode("e2"))
        assertEquals(e3, dao.getPodcastEpisode("e3"))
    }

    @Test
    fun deletePodcastRemovesItsEpisodesAndReturnsTheirFileIds() = runBlocking {
        dao.upsertPodcast(podcast("feed1"))
        dao.upsertPodcast(podcast("feed2"))
        dao.insertPodcastEpisodes(listOf(episode("e1", "feed1", 1), episode("e2", "feed1", 2), episode("o", "feed2", 1)))

        // Compared as sets, since the order of the returned ids is not asserted; the file of
        // feed2's episode is not among them.
        assertEquals(setOf("file-e1", "file-e2"), dao.deletePodcast("feed1").toSet())
        assertNull(dao.getPodcastByFeedUri("feed1"))
        assertNull(dao.getPodcastEpisode("e1"))
        // Only feed2's podcast is left as a group, because it still has its own episode.
        assertEquals(listOf(podcast("feed2")), dao.allGroupsWithEpisodes().keys.toList())
    }

    @Test
    fun podcastsWithEpisodesGivesEveryPodcastWithItsEpisodes() = runBlocking {
        // More podcasts than one IN list may hold, so the episodes are fetched in chunks.
        val podcasts = (1..1001).map { podcast("feed$it") }
        podcasts.forEach { dao.upsertPodcast(it) }
        val first = episode("first", "feed1", 1)
        val last = episode("last", "feed1001", 1)
        dao.insertPodcastEpisodes(listOf(first, last))

        val emissions = Channel<List<PodcastWithEpisodes>>(Channel.UNLIMITED)
        val collector = launch { dao.podcastsWithEpisodes().collect { emissions.send(it) } }
        withTimeout(10_000) {
            // Only the first emission is read; it must already hold all 1001 podcasts.
            val all = emissions.receive().associate { it.podcast to it.episodes }
            assertEquals(podcasts.toSet(), all.keys)
            assertEquals(listOf(first), all.getValue(podcasts.first()))
            assertEquals(listOf(last), all.getValue(podcasts.last()))
            // podcasts[500] is feed501, which has no episodes. Unlike in allGroupsWithEpisodes, it
            // still appears here, with an empty list.
            assertEquals(emptyList<PodcastEpisode>(), all.getValue(podcasts[500]))
        }
        collector.cancel()
    }
}
