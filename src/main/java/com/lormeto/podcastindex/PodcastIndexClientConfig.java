/*
 * Holds one supplier function that serves two roles: a builder for the HTTP client, and, as a
 * PopupPositionProvider, the source of an IntOffset for popup placement. Only the one-argument
 * constructor sets the function.
 */
package com.lormeto.podcastindex;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;

public final class PodcastIndexClientConfig implements PopupPositionProvider {
    public Function0 httpClientBuilder;

    public PodcastIndexClientConfig() {
    }

    public PodcastIndexClientConfig(Function0 httpClientBuilder) {
        this.httpClientBuilder = httpClientBuilder;
    }

    // Packed values hold x in the high 32 bits and y in the low 32 bits.
    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long offset = ((IntOffset) this.httpClientBuilder.invoke()).packedValue;
        // x is the anchor's left plus the offset's x, aligned using popup width, window width and
        // the layout direction. y is the anchor's top plus the offset's y, aligned using heights
        // with the flag always true. The y half is masked to 32 bits so that a negative y does not
        // overwrite x. For example, a left of 100 and an offset x of 10 pass 110 as the horizontal
        // start.
        return (((long) ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.left + ((int) (offset >> 32)), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr)) << 32) | (ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.top + ((int) (offset & 4294967295L)), (int) (popupContentSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L);
    }
}
