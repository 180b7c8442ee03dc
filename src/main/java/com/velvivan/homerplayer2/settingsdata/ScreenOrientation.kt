package com.velvivan.homerplayer2.settingsdata

// Placeholder until helper "stores" lands it.
enum class ScreenOrientation { AUTO }
