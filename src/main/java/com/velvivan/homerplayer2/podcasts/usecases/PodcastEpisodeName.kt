/*
 * Holds a Context and a LocaleProvider as private constructor properties.
 */
package com.velvivan.homerplayer2.podcasts.usecases

import android.content.Context
import com.velvivan.homerplayer2.base.LocaleProvider

class PodcastEpisodeName(
    private val context: Context,
    private val localeProvider: LocaleProvider,
)
