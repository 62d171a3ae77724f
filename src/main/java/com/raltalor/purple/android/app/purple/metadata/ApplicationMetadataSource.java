package com.raltalor.purple.android.app.purple.metadata;

import com.raltalor.purple.android.app.metadata.MetadataManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one place that holds the registered metadata providers, so every {@link MetadataManager}
 * built on it sees the same ones.
 */
public class ApplicationMetadataSource {

    /**
     * Copy-on-write, so providers can be added while another thread iterates; an iterator sees the
     * list as it was when it started.
     */
    private final List<MetadataManager.MetadataProvider> providers = new CopyOnWriteArrayList<>();

    /**
     * No duplicate check is made, so adding the same provider twice lists it twice.
     */
    public void add(MetadataManager.MetadataProvider provider) {
        providers.add(provider);
    }

    /**
     * Returns the live list rather than a copy, so later adds are visible to anyone holding it.
     */
    public List<MetadataManager.MetadataProvider> getProviders() {
        return providers;
    }
}
