package com.velvivan.homerplayer2.podcastsui

// A podcast in the content list, keyed by its feed.
class PodcastItemViewState(val feedUri: String)
