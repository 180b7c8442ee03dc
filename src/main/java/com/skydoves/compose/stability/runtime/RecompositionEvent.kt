package com.skydoves.compose.stability.runtime

/** One recomposition reported to [ComposeStabilityAnalyzer]. */
class RecompositionEvent
