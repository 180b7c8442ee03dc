package com.velvivan.homerplayer2.base.ui

import android.content.Context

class VibratorProvider(
    private val context: Context,
)
