package com.velvivan.homerplayer2.podcasts.data

/** The database that holds the podcast tables. */
interface PodcastsDatabase
