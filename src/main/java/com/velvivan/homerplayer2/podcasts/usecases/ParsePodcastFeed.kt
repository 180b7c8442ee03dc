package com.velvivan.homerplayer2.podcasts.usecases

import com.miroto.rssparser.RssParser

class ParsePodcastFeed(
    private val rssParser: RssParser,
) {
    companion object {
        // The obsolete time zone names of RFC 5322 (4.3) that feed dates still use, with their offsets.
        val obsoleteZones: Map<String, String> = mapOf(
            "UT" to "+0000", "GMT" to "+0000",
            "EST" to "-0500", "EDT" to "-0400",
            "CST" to "-0600", "CDT" to "-0500",
            "MST" to "-0700", "MDT" to "-0600",
            "PST" to "-0800", "PDT" to "-0700",
        )
    }
}
