package com.velvivan.homerplayer2.podcasts.data

// Placeholder until helper "room" brings the first commit's PodcastsDao_Impl into the build: delete this file then.
class PodcastsDao_Impl
