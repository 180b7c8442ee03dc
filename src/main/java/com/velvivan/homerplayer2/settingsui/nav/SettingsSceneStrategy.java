/*
 * Holds the SharedTransitionScopeImpl given at construction in one public final field; no logic
 * runs beyond storing it.
 */
package com.velvivan.homerplayer2.settingsui.nav;

import androidx.compose.animation.SharedTransitionScopeImpl;

public final class SettingsSceneStrategy {
    public final SharedTransitionScopeImpl sharedTransitionScope;

    public SettingsSceneStrategy(SharedTransitionScopeImpl sharedTransitionScope) {
        this.sharedTransitionScope = sharedTransitionScope;
    }
}
