/*
 * Holds a LocaleProvider and a dispatcher provider as private constructor properties.
 */
package com.velvivan.homerplayer2.samplebooks

import com.velvivan.homerplayer2.base.DispatcherProvider
import com.velvivan.homerplayer2.base.LocaleProvider

class SamplesUnpacker(
    private val localeProvider: LocaleProvider,
    private val dispatcherProvider: DispatcherProvider,
)
