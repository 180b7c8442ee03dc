package com.velvivan.homerplayer2.podcastsui.usecases

import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope

// Holds only the constructor the wiring calls.
class CurrentNetworkType(
    private val mainScope: CoroutineScope,
    private val connectivityManager: ConnectivityManager,
)
