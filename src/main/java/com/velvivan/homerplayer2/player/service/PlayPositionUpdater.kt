package com.velvivan.homerplayer2.player.service

import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.player.PlaybackUiStateRepository
import kotlinx.coroutines.CoroutineScope

class PlayPositionUpdater(
    private val mainScope: CoroutineScope,
    private val audiobooksDao: AudiobooksDao_Impl,
    private val playbackUiStateRepository: PlaybackUiStateRepository,
)
