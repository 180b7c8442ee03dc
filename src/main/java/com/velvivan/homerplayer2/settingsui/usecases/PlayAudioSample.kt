/*
 * Holds an ExoPlayer together with the selected-book use case and the
 * book-media-items-with-start-position use case, all passed in through the constructor.
 */
package com.velvivan.homerplayer2.settingsui.usecases

import androidx.media3.exoplayer.ExoPlayerImpl
import com.velvivan.homerplayer2.player.usecases.GetBookMediaItemsWithStartPosition
import com.velvivan.homerplayer2.player.usecases.GetSelectedBook

class PlayAudioSample(
    private val player: ExoPlayerImpl,
    private val getSelectedBook: GetSelectedBook,
    private val getBookMediaItemsWithStartPosition: GetBookMediaItemsWithStartPosition,
)
