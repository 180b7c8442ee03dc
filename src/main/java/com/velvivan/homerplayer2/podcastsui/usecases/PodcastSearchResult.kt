package com.velvivan.homerplayer2.podcastsui.usecases

// One podcast found by a search, as its result row shows it.
class PodcastSearchResult(val title: String, val author: String)
