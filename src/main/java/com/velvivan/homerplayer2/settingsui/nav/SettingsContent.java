/*
 * SettingsContent is another SettingsDestination singleton, serialized through a kotlinx
 * serializer that the shared factory builds lazily.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsContent extends SettingsDestination {
    public static final SettingsContent INSTANCE = new SettingsContent();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsContent> serializer() {
        // The Lazy is typed KSerializer<Object>, so this cast narrows it without a check; the
        // first getValue() call runs the factory.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(7);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
