/*
 * Abstract NavKey base that the settings destination singletons extend. Its static block sets up a
 * lazily built serializer for the base type, which Companion.serializer() returns.
 */
package com.velvivan.homerplayer2.settingsui.nav;

import androidx.navigation3.runtime.NavKey;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public abstract class SettingsDestination implements NavKey {
    public static final SettingsDestination$Companion Companion = new SettingsDestination$Companion();
    /**
     * Holds the SettingsMain singleton as the base class's default destination.
     */
    public static final SettingsMain Default = SettingsMain.INSTANCE;
    public static final Lazy $cachedSerializer$delegate;

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(8);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
