/*
 * Zero-argument click callback that passes its stored search result to onSelectSearchResult; both
 * classId branches make the same call.
 */
package com.velvivan.homerplayer2.podcastsui

import com.velvivan.homerplayer2.podcastsui.usecases.PodcastSearchResult

class PodcastItemClickAction(
    val onSelectSearchResult: Function1<PodcastSearchResult, Unit>,
    val result: PodcastSearchResult,
    val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> onSelectSearchResult.invoke(result)
            else -> onSelectSearchResult.invoke(result)
        }
    }
}
