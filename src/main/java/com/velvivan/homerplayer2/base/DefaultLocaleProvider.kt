package com.velvivan.homerplayer2.base

import android.content.Context

// Placeholder until helper "stores" lands it.
class DefaultLocaleProvider(val context: Context) : LocaleProvider
