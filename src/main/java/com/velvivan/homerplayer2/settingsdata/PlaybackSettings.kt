package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

// Placeholder until helper "stores" lands it.
@Serializable
class PlaybackSettings(val a: Boolean, val b: Int, val c: Int, val d: Float)
