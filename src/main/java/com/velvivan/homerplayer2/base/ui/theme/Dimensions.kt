package com.velvivan.homerplayer2.base.ui.theme

/**
 * The app's screen paddings, in dp.
 */
data class Dimensions(
    val screenHorizPadding: Float = 16f,
    val screenVertPadding: Float = 16f
)
