package com.velvivan.homerplayer2.contentui

import com.velvivan.homerplayer2.podcastsui.PodcastItemViewState

// List key of a podcast: PodcastItemViewState::feedUri.
object ContentManagementPanelKtContentColumn1Lambda5 {
    fun get(item: Any?): Any? = (item as PodcastItemViewState).feedUri
}
