package com.velvivan.homerplayer2.app

import kotlinx.serialization.Serializable

/** The app's own state, kept in the "appState" store. */
@Serializable
data class StoredAppState(
    val welcomeTutorialShown: Boolean,
    val hasPresentSwipeGesture: Boolean,
    val hasPresentPlayButton: Boolean,
    val firstStartMs: Long,
    val lastReviewRequestMs: Long,
)
