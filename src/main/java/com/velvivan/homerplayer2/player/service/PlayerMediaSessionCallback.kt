package com.velvivan.homerplayer2.player.service

import com.velvivan.homerplayer2.player.usecases.GetBookMediaItemsWithStartPosition
import com.velvivan.homerplayer2.player.usecases.GetSelectedBook
import kotlinx.coroutines.CoroutineScope

class PlayerMediaSessionCallback(
    private val mainScope: CoroutineScope,
    private val getSelectedBook: GetSelectedBook,
    private val getBookMediaItemsWithStartPosition: GetBookMediaItemsWithStartPosition,
)
