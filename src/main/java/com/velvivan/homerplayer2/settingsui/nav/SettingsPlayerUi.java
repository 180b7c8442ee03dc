/*
 * SettingsPlayerUi is a serializable SettingsDestination singleton whose serializer() returns a
 * serializer the shared factory builds once.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsPlayerUi extends SettingsDestination {
    public static final SettingsPlayerUi INSTANCE = new SettingsPlayerUi();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsPlayerUi> serializer() {
        // getValue() runs the factory only if no serializer is stored yet, and the result is cast
        // from KSerializer<Object> without a check.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(17);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
