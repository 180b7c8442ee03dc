/*
 * SettingsAbout is a serializable SettingsDestination singleton. Its serializer() returns a
 * kotlinx serializer that the static block hands to a shared factory and caches in a Lazy.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsAbout extends SettingsDestination {
    public static final SettingsAbout INSTANCE = new SettingsAbout();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsAbout> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(6);
        // In PUBLICATION mode, concurrent first calls may each run the factory, but only the first
        // result is kept and returned after that.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
