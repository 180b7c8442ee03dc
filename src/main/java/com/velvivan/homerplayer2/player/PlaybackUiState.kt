package com.velvivan.homerplayer2.player

import kotlinx.serialization.Serializable

// Placeholder until helper "stores" lands it.
@Serializable
class PlaybackUiState(val a: String)
