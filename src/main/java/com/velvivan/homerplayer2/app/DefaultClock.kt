package com.velvivan.homerplayer2.app

import com.velvivan.homerplayer2.utils.Clock

class DefaultClock : Clock {
    override var nowMs: Long = System.currentTimeMillis()
}
