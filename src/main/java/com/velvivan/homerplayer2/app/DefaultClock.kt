package com.velvivan.homerplayer2.app

import com.velvivan.homerplayer2.utils.Clock

// Placeholder until helper "stores" lands it.
class DefaultClock : Clock {
    override var nowMs: Long = 0L
}
