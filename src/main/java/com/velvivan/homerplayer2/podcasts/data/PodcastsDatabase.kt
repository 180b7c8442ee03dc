package com.velvivan.homerplayer2.podcasts.data

// Placeholder until helper "room" lands it.
interface PodcastsDatabase
