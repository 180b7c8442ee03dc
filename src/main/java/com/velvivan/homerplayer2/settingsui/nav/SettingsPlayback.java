/*
 * SettingsPlayback is a serializable SettingsDestination singleton whose serializer the shared
 * factory produces when it is first requested.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsPlayback extends SettingsDestination {
    public static final SettingsPlayback INSTANCE = new SettingsPlayback();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsPlayback> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        // With PUBLICATION mode, threads racing on the first request may each run the factory, but
        // all of them receive the first stored serializer.
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(15);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
