/*
 * A Speaker implementation built from an Android context and a locale provider.
 */
package com.velvivan.homerplayer2.speech

import android.content.Context
import com.velvivan.homerplayer2.base.LocaleProvider

class SpeakerTts(
    private val context: Context,
    private val localeProvider: LocaleProvider,
) : Speaker
