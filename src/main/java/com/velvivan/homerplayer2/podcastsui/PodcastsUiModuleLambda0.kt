package com.velvivan.homerplayer2.podcastsui

import okhttp3.OkHttpClient

// Placeholder until helper "ktor" lands it.
class PodcastsUiModuleLambda0(val okHttpClient: OkHttpClient, val classId: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
