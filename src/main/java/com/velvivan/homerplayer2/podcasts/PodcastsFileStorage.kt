/*
 * Holds a Context and a DispatcherProvider as private constructor properties.
 */
package com.velvivan.homerplayer2.podcasts

import android.content.Context
import com.velvivan.homerplayer2.base.DispatcherProvider

class PodcastsFileStorage(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
)
