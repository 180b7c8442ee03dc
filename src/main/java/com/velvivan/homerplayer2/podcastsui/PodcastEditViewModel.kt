package com.velvivan.homerplayer2.podcastsui

import com.velvivan.homerplayer2.podcastsui.usecases.PodcastSearchResult

class PodcastEditViewModel {

    // What the podcast search screen shows.
    sealed class ViewState {
        sealed class Search : ViewState() {
            class Results(val results: List<PodcastSearchResult>) : Search()
        }

        // The search failed; message tells why.
        class SearchFatalError(val message: String) : Search()
    }
}
