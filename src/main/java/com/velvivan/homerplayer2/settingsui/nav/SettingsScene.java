/*
 * Wraps one navigation entry as a Navigation 3 Scene in one of two modes, chosen by which
 * constructor is called. Mode 0 builds content from a shared transition scope and a scene
 * callback, while mode 1 builds content from the scene alone. Both constructors store the key, the
 * entry, the previous entries and a one-element entries list, then wrap a SettingsSceneContent in
 * a ComposableLambdaImpl. The getters return these fields in either mode. Only getMetadata
 * differs: mode 0 layers three transition specs beneath the last entry's metadata, and mode 1
 * returns that metadata alone.
 */
package com.velvivan.homerplayer2.settingsui.nav;

import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.Scene;
import androidx.navigation3.scene.SceneStateKt$$ExternalSyntheticLambda0;
import androidx.navigation3.ui.NavDisplay$TransitionKey;


import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;

public final class SettingsScene implements Scene {
    // 0: scene with shared transitions, 1: plain single-entry scene
    public final int classId;
    public final Object key;
    public final NavEntry entry;
    public final List previousEntries;
    /**
     * Always a single-element list holding entry, so the last entry that getMetadata reads is
     * entry itself.
     */
    public final List entries;
    public final ComposableLambdaImpl content;

    /**
     * Mode 0 constructor; the content lambda captures this scene, the shared transition scope and
     * the callback.
     */
    public SettingsScene(Object key, NavEntry entry, List previousEntries,
            SceneStateKt$$ExternalSyntheticLambda0 sceneCallback, SharedTransitionScopeImpl sharedTransitionScope) {
        classId = 0;
        this.key = key;
        this.entry = entry;
        this.previousEntries = previousEntries;
        entries = CollectionsKt.listOf(entry);
        SettingsSceneContent contentLambda = new SettingsSceneContent(this,
                sharedTransitionScope, sceneCallback, 13);
        content = new ComposableLambdaImpl(contentLambda, true, -1989514089);
    }

    @Override
    public final ComposableLambdaImpl getContent() {
        // Both branches return the same field, so classId does not change the result here.
        switch (classId) {
            case 0:
                return content;
            default:
                return content;
        }
    }

    @Override
    public final List getEntries() {
        switch (classId) {
            case 0:
                return entries;
            default:
                return entries;
        }
    }

    @Override
    public final Object getKey() {
        switch (classId) {
            case 0:
                return key;
            default:
                return key;
        }
    }

    @Override
    public final Map getMetadata() {
        // The empty map is the fallback when there is no last entry or its metadata is null.
        Map metadata = MapsKt.emptyMap();
        switch (classId) {
            case 0:
                {
                    // Transition specs first; the last entry's own metadata is added on top of them.
                    MapBuilder builder = new MapBuilder();
                    SettingsSceneTransitionSpec transitionSpec = new SettingsSceneTransitionSpec(23);
                    Map transitionMap = Collections.singletonMap(NavDisplay$TransitionKey.INSTANCE.toString(),
                            transitionSpec);
                    builder.putAll(transitionMap);
                    SettingsSceneTransitionSpec popTransitionSpec = new SettingsSceneTransitionSpec(24);
                    Map popTransitionMap = Collections.singletonMap(NavDisplay$TransitionKey.INSTANCE$1.toString(),
                            popTransitionSpec);
                    builder.putAll(popTransitionMap);
                    SettingsScenePredictivePopTransitionSpec predictivePopTransitionSpec =
                            new SettingsScenePredictivePopTransitionSpec(4);
                    Map predictivePopTransitionMap = Collections.singletonMap(
                            NavDisplay$TransitionKey.INSTANCE$2.toString(), predictivePopTransitionSpec);
                    builder.putAll(predictivePopTransitionMap);
                    NavEntry lastEntry = (NavEntry) CollectionsKt.lastOrNull(entries);
                    if (lastEntry != null) {
                        Map entryMetadata = lastEntry.metadata;
                        if (entryMetadata != null) {
                            metadata = entryMetadata;
                        }
                    }
                    // putAll overwrites, so if the entry's metadata uses one of the three
                    // transition keys, the entry's value wins. For example, an entry map {K: x},
                    // where K equals the first key's string, replaces transitionSpec with x.
                    builder.putAll(metadata);
                    // A new map is built on every call.
                    return builder.build();
                }
            default:
                {
                    // Mode 1 reads the list through getEntries(), which returns the same entries
                    // field.
                    NavEntry lastEntry = (NavEntry) CollectionsKt.lastOrNull(getEntries());
                    if (lastEntry != null) {
                        Map entryMetadata = lastEntry.metadata;
                        if (entryMetadata != null) {
                            metadata = entryMetadata;
                        }
                    }
                    // Returned as is, either the entry's own map or the empty map, with no
                    // transition specs added.
                    return metadata;
                }
        }
    }

    @Override
    public final List getPreviousEntries() {
        return previousEntries;
    }

    /**
     * Mode 1 constructor: it takes no shared transition scope or callback, and the content lambda
     * captures only this scene.
     */
    public SettingsScene(Object key, NavEntry entry, List previousEntries) {
        classId = 1;
        this.key = key;
        this.entry = entry;
        this.previousEntries = previousEntries;
        entries = CollectionsKt.listOf(entry);
        SettingsSceneContent contentLambda = new SettingsSceneContent(26, this);
        content = new ComposableLambdaImpl(contentLambda, true, -890829569);
    }
}
