package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

/** Kept in the "networkSettings" store. */
@Serializable
data class NetworkSettings(val podcastsDownloadNetworkType: NetworkType)
