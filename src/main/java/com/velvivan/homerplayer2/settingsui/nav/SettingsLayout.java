/*
 * SettingsLayout is a serializable SettingsDestination singleton whose serializer comes from the
 * shared factory on first use.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsLayout extends SettingsDestination {
    public static final SettingsLayout INSTANCE = new SettingsLayout();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    /**
     * Returns the cached serializer; every call after the first gets the same instance stored by
     * the Lazy.
     */
    public final KSerializer<SettingsLayout> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(9);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
