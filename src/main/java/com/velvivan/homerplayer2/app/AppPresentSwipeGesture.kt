package com.velvivan.homerplayer2.app

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.analytics.NoAnalytics
import kotlinx.coroutines.CoroutineScope

class AppPresentSwipeGesture(
    private val mainScope: CoroutineScope,
    private val appStateStore: SingleProcessDataStore<StoredAppState>,
    private val analytics: NoAnalytics,
)
