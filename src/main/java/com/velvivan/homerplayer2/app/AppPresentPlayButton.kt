package com.velvivan.homerplayer2.app

import androidx.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.CoroutineScope

class AppPresentPlayButton(
    private val mainScope: CoroutineScope,
    private val appStateStore: SingleProcessDataStore<StoredAppState>,
)
