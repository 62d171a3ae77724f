/*
 * Supplies a simpleframework Serializer from AppModule.provideSerializer, which needs no inputs,
 * so a single factory instance is shared through the holder class. Every get() asks the module
 * again and rejects a null result.
 */
package com.raltalor.purple.android.app.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.simpleframework.xml.Serializer;

/**
 * This factory create a {@link Serializer} of the "simpleframework" xml parsing framework.
 */
public final class SerializerFactory implements Factory<Serializer> {
    public static SerializerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Serializer provideSerializer() {
        return Preconditions.checkNotNull(AppModule.provideSerializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Serializer get() {
        return provideSerializer();
    }

    private static final class InstanceHolder {
        private static final SerializerFactory INSTANCE = new SerializerFactory();
    }
}
