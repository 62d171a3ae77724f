/*
 * Keeps metadata providers in an ApplicationMetadataSource and merges what they report into one
 * map each time getMetadata is called.
 */
package com.raltalor.purple.android.app.metadata;

import com.raltalor.purple.android.app.purple.metadata.ApplicationMetadataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers metadata providers and collects their metadata.
 */
public class MetadataManager {

    public interface MetadataProvider {
        Map<String, String> getMetadata();
    }

    private final ApplicationMetadataSource source;

    public MetadataManager(ApplicationMetadataSource source) {
        this.source = source;
    }

    public void register(MetadataProvider provider) {
        source.add(provider);
    }

    /**
     * The metadata of all registered providers in one map.
     */
    public Map<String, String> getMetadata() {
        // Built anew on each call. Providers are read in the source's order, so for a shared key
        // the later value wins: {a=1} then {a=2} gives {a=2}.
        Map<String, String> metadata = new HashMap<>();
        for (MetadataProvider provider : source.getProviders()) {
            metadata.putAll(provider.getMetadata());
        }
        return metadata;
    }
}
