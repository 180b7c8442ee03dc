/*
 * Resolves each definition of a Koin container in turn and pairs it with the instance that
 * resolution returned. Parameters come from the map keyed by primary type, and every other type
 * gets an empty ParametersHolder.
 */
package com.velvivan.homerplayer2.app

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayerImpl
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobooksFolderEditViewModel
import com.velvivan.homerplayer2.player.service.SleepTimer
import com.velvivan.homerplayer2.player.service.StopOnFaceDown
import com.velvivan.homerplayer2.podcastsui.PodcastEditViewModel
import org.koin.core.Koin
import org.koin.core.definition.KoinDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Builds every definition of a started container; those that read injection parameters get
// parameters of the types they read.
object AppDefinitions {
    /**
     * Each value is a lambda, so every lookup builds fresh parameters; SleepTimer and
     * StopOnFaceDown each get their own new ExoPlayerImpl. The arguments must be listed in the
     * order the definitions read them.
     */
    private val parameters = mapOf(
        AudiobooksFolderEditViewModel::class to { parametersOf(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAudiobooks")) },
        SleepTimer::class to { parametersOf(ExoPlayerImpl()) },
        StopOnFaceDown::class to { parametersOf(ExoPlayerImpl()) },
        PodcastEditViewModel::class to { parametersOf("Settings", Uri.parse("https://example.org/feed.rss")) },
    )

    fun buildAll(koin: Koin): List<Pair<KoinDefinition<*>, Any?>> = koin.definitions.map { definition ->
        val parameters = parameters[definition.primaryType]?.invoke() ?: ParametersHolder()
        // Resolution goes by both primary type and qualifier, so qualified definitions of the same
        // type, such as the data stores, each resolve to their own instance. A single resolved
        // here is the same object later lookups get.
        definition to koin.scope.resolve(definition.primaryType, parameters, definition.qualifier)
    }
}
