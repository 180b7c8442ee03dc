package com.velvivan.homerplayer2.app

import kotlinx.serialization.Serializable

// Placeholder until helper "stores" lands it.
@Serializable
class StoredAppState(val welcomeTutorialShown: Boolean, val b: Boolean, val c: Boolean, val d: Long, val e: Long)
