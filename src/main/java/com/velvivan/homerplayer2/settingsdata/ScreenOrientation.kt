/*
 * AUTO is the only constant, so every ScreenOrientation value is AUTO.
 */
package com.velvivan.homerplayer2.settingsdata

enum class ScreenOrientation {
    AUTO,
}
