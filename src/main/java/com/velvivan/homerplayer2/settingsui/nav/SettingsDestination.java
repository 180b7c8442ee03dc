package com.velvivan.homerplayer2.settingsui.nav;

import androidx.navigation3.runtime.NavKey;

import io.ktor.util.date.GMTDate$$ExternalSyntheticLambda0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Base of every settings destination. As a NavKey, each subclass singleton can stand as an entry
 * key on a navigation back stack.
 */
public abstract class SettingsDestination implements NavKey {
    public static final SettingsDestination$Companion Companion = new SettingsDestination$Companion();
    /**
     * Default is the SettingsMain singleton.
     */
    public static final SettingsMain Default = SettingsMain.INSTANCE;
    public static final Lazy $cachedSerializer$delegate;

    static {
        GMTDate$$ExternalSyntheticLambda0 serializerFactory = new GMTDate$$ExternalSyntheticLambda0(8);
        // Same lazy pattern as the subclasses: built once, shared by all readers.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
