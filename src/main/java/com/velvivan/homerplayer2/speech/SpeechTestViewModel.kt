/*
 * A view model that holds an Android context and a Speaker.
 */
package com.velvivan.homerplayer2.speech

import android.content.Context

class SpeechTestViewModel(
    private val context: Context,
    private val speaker: Speaker,
)
