package com.velvivan.homerplayer2.settingsui.nav;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;

import kotlin.jvm.functions.Function2;

/**
 * Scene transition specs picked by classId, called with the display's transition scope and the
 * edge the back swipe started from: 4 while a predictive back gesture pops a settings scene. As on
 * a plain pop, the scene below fades in while the popped one fades out.
 */
public final class SettingsScenePredictivePopTransitionSpec implements Function2<Object, Object, ContentTransform> {
    private final int classId;

    public SettingsScenePredictivePopTransitionSpec(int classId) {
        this.classId = classId;
    }

    @Override
    public ContentTransform invoke(Object transitionScope, Object swipeEdge) {
        if (classId != 4) {
            throw new IllegalArgumentException("No transition spec " + classId);
        }
        return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn$default(null, 3),
                EnterExitTransitionKt.fadeOut$default(null, 3));
    }
}
