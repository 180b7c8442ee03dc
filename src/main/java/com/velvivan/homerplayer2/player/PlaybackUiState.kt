package com.velvivan.homerplayer2.player

import kotlinx.serialization.Serializable

/** Kept in the "playbackUiState" store. */
@Serializable
data class PlaybackUiState(val selectedBookId: String)
