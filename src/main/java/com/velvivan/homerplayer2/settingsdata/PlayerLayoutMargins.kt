package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

/** Margins around the player, in dp. */
@Serializable
data class PlayerLayoutMargins(val horizontal: Float, val bottom: Float)
