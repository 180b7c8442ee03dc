package com.velvivan.homerplayer2.podcastsui

import com.velvivan.homerplayer2.contentui.ContentManagementPanelKtContentColumn1Lambda2
import com.velvivan.homerplayer2.contentui.ContentManagementPanelKtContentColumn1Lambda5

// Key and content type selector for lazy list items; classId 2 and 4 map items to keys, the rest yield null.
class PodcastSearchItemKeys : Function1<Int, Any?> {
    val classId: Int
    val items: List<*>

    constructor(classId: Int, items: List<*>) {
        this.classId = classId
        this.items = items
    }

    /**
     * The flag is not stored.
     */
    constructor(items: List<*>, classId: Int, flag: Boolean) {
        this.classId = classId
        this.items = items
    }

    /**
     * An index outside items throws in every branch, even in those that return null.
     */
    override fun invoke(index: Int): Any? {
        return when (classId) {
            // Cases 2 and 4 apply different selectors to the same items.
            2 -> ContentManagementPanelKtContentColumn1Lambda2.get(items[index])
            4 -> ContentManagementPanelKtContentColumn1Lambda5.get(items[index])
            else -> {
                // No content type, but the index is still looked up in the list.
                items[index]
                null
            }
        }
    }
}
