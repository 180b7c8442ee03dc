/*
 * Holds a Context and a main CoroutineScope as private properties.
 */
package com.velvivan.homerplayer2.samplebooks

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class SamplesInstallController(
    private val context: Context,
    private val mainScope: CoroutineScope,
)
