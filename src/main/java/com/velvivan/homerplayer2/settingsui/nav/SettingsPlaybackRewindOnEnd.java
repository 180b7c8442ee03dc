/*
 * SettingsPlaybackRewindOnEnd is a SettingsDestination singleton marked serializable, with a
 * lazily built kotlinx serializer cached per class.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsPlaybackRewindOnEnd extends SettingsDestination {
    public static final SettingsPlaybackRewindOnEnd INSTANCE = new SettingsPlaybackRewindOnEnd();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsPlaybackRewindOnEnd> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        // Like its siblings, it gives the shared factory its own integer, which differs from every
        // other destination's value in this package.
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(16);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
