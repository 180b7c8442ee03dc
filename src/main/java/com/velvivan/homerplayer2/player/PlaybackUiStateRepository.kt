package com.velvivan.homerplayer2.player

import androidx.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.CoroutineScope

class PlaybackUiStateRepository(
    private val mainScope: CoroutineScope,
    private val playbackUiStateStore: SingleProcessDataStore<*>,
)
