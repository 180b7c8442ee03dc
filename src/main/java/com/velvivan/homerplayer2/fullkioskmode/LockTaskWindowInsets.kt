package com.velvivan.homerplayer2.fullkioskmode

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LockTaskWindowInsetsKt {
    /** Whether the app runs in lock-task (full kiosk) mode; false unless provided. */
    @JvmField
    val LocalLockTaskEnabled: CompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
