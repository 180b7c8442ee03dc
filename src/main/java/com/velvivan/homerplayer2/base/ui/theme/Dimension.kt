package com.velvivan.homerplayer2.base.ui.theme

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object DimensionKt {
    @JvmField
    val LocalDimensions: CompositionLocal<Dimensions> = staticCompositionLocalOf { Dimensions() }
}
