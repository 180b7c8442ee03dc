/*
 * Holds the generated DAO implementations for audiobook folders and for podcasts as private
 * properties.
 */
package com.velvivan.homerplayer2.settingsui.usecases

import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl

class ContentDescriptionFlow(
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val podcastsDao: PodcastsDao_Impl,
)
