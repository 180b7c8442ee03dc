package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

/** Kept in the "playbackSettings" store. */
@Serializable
data class PlaybackSettings(
    val stopOnFaceDown: Boolean,
    val sleepTimerSeconds: Int,
    val rewindOnResumeSeconds: Int,
    val playbackSpeed: Float,
)
