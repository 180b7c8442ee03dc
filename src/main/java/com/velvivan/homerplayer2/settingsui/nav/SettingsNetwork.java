/*
 * SettingsNetwork is a SettingsDestination singleton whose kotlinx serializer the shared factory
 * builds on demand and a Lazy caches.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsNetwork extends SettingsDestination {
    public static final SettingsNetwork INSTANCE = new SettingsNetwork();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    /**
     * The first call triggers the factory; later calls return the stored serializer, cast to this
     * class's type.
     */
    public final KSerializer<SettingsNetwork> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(14);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
