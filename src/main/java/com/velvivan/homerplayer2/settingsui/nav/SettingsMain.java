/*
 * SettingsMain is a serializable SettingsDestination singleton, and SettingsDestination.Default
 * points at its INSTANCE.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsMain extends SettingsDestination {
    public static final SettingsMain INSTANCE = new SettingsMain();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsMain> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        // The serializer is not created at class load: the Lazy defers the factory call to the
        // first serializer() request and caches the result.
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(13);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
