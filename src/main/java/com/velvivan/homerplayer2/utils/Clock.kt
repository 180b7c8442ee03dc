/*
 * An interface that exposes the current time in milliseconds as nowMs, which can be both read and
 * written.
 */
package com.velvivan.homerplayer2.utils

interface Clock {
    var nowMs: Long
}
