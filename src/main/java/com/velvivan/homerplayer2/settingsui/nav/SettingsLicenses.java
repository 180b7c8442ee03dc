/*
 * SettingsLicenses is a serializable SettingsDestination singleton whose serializer the shared
 * factory creates only when serializer() is first called.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsLicenses extends SettingsDestination {
    public static final SettingsLicenses INSTANCE = new SettingsLicenses();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsLicenses> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        // The integer given to the factory differs from the one each sibling destination in this
        // package passes.
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(10);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
