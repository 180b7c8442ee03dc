package com.velvivan.homerplayer2.utils

// Placeholder until helper "stores" lands it.
interface Clock {
    var nowMs: Long
}
