/*
 * SettingsTts is a serializable SettingsDestination singleton; the shared factory makes its
 * kotlinx serializer on first use, and the Lazy caches it.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsTts extends SettingsDestination {
    public static final SettingsTts INSTANCE = new SettingsTts();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsTts> serializer() {
        // Every call returns the one stored serializer, narrowed from KSerializer<Object> by an
        // unchecked cast.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(18);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
