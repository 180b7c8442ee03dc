package com.velvivan.homerplayer2.base

import android.content.Context

class DefaultLocaleProvider(private val context: Context) : LocaleProvider
