package com.velvivan.homerplayer2.podcastsui.usecases

import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope

// Placeholder by helper "koin" (search owns podcastsui/): the constructor the wiring calls.
class CurrentNetworkType(
    private val mainScope: CoroutineScope,
    private val connectivityManager: ConnectivityManager,
)
