/*
 * Holds the podcast edit screen's fourteen constructor dependencies and defines its ViewState
 * hierarchy. Search is the only direct subtype of ViewState. Results and SearchFatalError both
 * extend Search, so a when over a Search value is exhaustive with just those two branches.
 * PodcastSearchKt draws each result as a row and a SearchFatalError as a notice with its message.
 */
package com.velvivan.homerplayer2.podcastsui

import android.net.Uri
import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.SavedStateHandle
import com.velvivan.homerplayer2.analytics.NoAnalytics
import com.velvivan.homerplayer2.podcasts.PodcastsTaskScheduler
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.podcasts.usecases.DownloadPodcastFeed
import com.velvivan.homerplayer2.podcasts.usecases.PodcastEpisodeName
import com.velvivan.homerplayer2.podcasts.usecases.UpdatePodcastFromFeed
import com.velvivan.homerplayer2.podcasts.usecases.UpdatePodcastNameConfig
import com.velvivan.homerplayer2.podcastsui.usecases.CurrentNetworkType
import com.velvivan.homerplayer2.podcastsui.usecases.GetPopularPodcasts
import com.velvivan.homerplayer2.podcastsui.usecases.PodcastSearchResult
import com.velvivan.homerplayer2.podcastsui.usecases.SearchPodcasts

// The constructor is the one the wiring (PlayerModuleLambda4 branch 24) calls.
class PodcastEditViewModel(
    private val origin: String,
    private val feedUri: Uri,
    private val savedStateHandle: SavedStateHandle,
    private val downloadPodcastFeed: DownloadPodcastFeed,
    private val searchPodcasts: SearchPodcasts,
    private val getPopularPodcasts: GetPopularPodcasts,
    private val updatePodcastFromFeed: UpdatePodcastFromFeed,
    private val podcastsDao: PodcastsDao_Impl,
    private val podcastEpisodeName: PodcastEpisodeName,
    private val podcastsTaskScheduler: PodcastsTaskScheduler,
    private val updatePodcastNameConfig: UpdatePodcastNameConfig,
    private val networkSettingsStore: SingleProcessDataStore<*>,
    private val currentNetworkType: CurrentNetworkType,
    private val analytics: NoAnalytics,
) {

    // What the podcast search screen shows.
    sealed class ViewState {
        /**
         * Sealed, so its subtypes are fixed to Results and SearchFatalError. SearchFatalError is
         * declared beside Search rather than inside it, yet still extends it.
         */
        sealed class Search : ViewState() {
            /**
             * Each PodcastSearchResult in results is drawn by
             * PodcastSearchKt.PodcastSearchResultItem as a title row with the author below.
             */
            class Results(val results: List<PodcastSearchResult>) : Search()
        }

        // The search failed; message tells why.
        class SearchFatalError(val message: String) : Search()
    }
}
