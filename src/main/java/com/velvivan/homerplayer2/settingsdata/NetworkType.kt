package com.velvivan.homerplayer2.settingsdata

/** The network podcasts may be refreshed and downloaded on. */
enum class NetworkType {
    Unmetered,
}
