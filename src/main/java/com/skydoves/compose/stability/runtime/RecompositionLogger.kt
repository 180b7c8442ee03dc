package com.skydoves.compose.stability.runtime

/** Receives each recomposition event that [ComposeStabilityAnalyzer] passes on while enabled. */
fun interface RecompositionLogger {
    fun log(event: RecompositionEvent)
}
