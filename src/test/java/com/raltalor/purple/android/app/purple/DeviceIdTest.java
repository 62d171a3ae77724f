/*
 * Tests DeviceIdentifierProvider's choice of id. It takes the ANDROID_ID written into
 * Robolectric's secure settings when that value is usable, then an id already in the store, and
 * otherwise a newly generated 16-hex-character id that it saves to the store. Further tests show
 * that the id reaches the metadata only once the Completable from init() runs, and that
 * DeviceIdHolder forwards calls to its delegate and answers false when it has none.
 */
package com.raltalor.purple.android.app.purple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.raltalor.purple.android.app.DeviceIdentificationDelegate;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.metadata.ApplicationMetadataSource;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** In-memory preference store. */
    private static class Store extends HashMap<String, String> implements IssueStateListener {
        @Override public String getString(String k, String d) { return getOrDefault(k, d); }
        @Override public void putString(String k, String v) { put(k, v); }
        @Override public void remove(String k) { super.remove(k); }
        @Override public int getInt(String k, int d) { return d; }
        @Override public void putInt(String k, int v) { }
    }

    /**
     * Each call writes the setting first and then builds a fresh provider with no MetadataManager,
     * so every call sees the new ANDROID_ID. A store that is passed to several calls carries saved
     * ids from one call to the next.
     */
    private String deviceId(String androidId, Store store) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return new DeviceIdentifierProvider(app, store, null).getDeviceId();
    }

    @Test
    public void takesAndroidIdThenStoredIdThenNewStoredId() {
        Store store = new Store();
        store.put(PreferenceKeyIds.deviceId, "stored0123456789");
        assertEquals("a1b2c3d4e5f60718", deviceId("a1b2c3d4e5f60718", store));
        assertEquals("stored0123456789", deviceId("9774d56d682e549c", store));
        assertEquals("a1b2c3d4e5f6071", deviceId("a1b2c3d4e5f6071", store));
        assertEquals("stored0123456789", deviceId("a1b2c3d4e5f607", store));

        // A stored id of only 5 characters is not used either. With no ANDROID_ID, the provider
        // generates an id and writes it over the short one.
        Store tooShort = new Store();
        tooShort.put(PreferenceKeyIds.deviceId, "12345");
        String generated = deviceId(null, tooShort);
        assertEquals(generated, tooShort.get(PreferenceKeyIds.deviceId));
        // The empty setting is passed over, so the id saved by the previous call comes back.
        assertEquals(generated, deviceId("", tooShort));
    }

    @Test
    public void generatedIdsKeepTheirLengthAndSurviveTheNextStart() {
        // Generation is random, so the test repeats it. Each id must be 16 lowercase hex
        // characters, and a second provider sharing the store must return the same id.
        for (int i = 0; i < 100; i++) {
            Store store = new Store();
            String id = deviceId(null, store);
            assertTrue(id, id.matches("[0-9a-f]{16}"));
            assertEquals(id, deviceId(null, store));
        }
    }

    @Test
    public void reportsDeviceIdAsMetadataOnceInitialized() {
        ApplicationMetadataSource source = new ApplicationMetadataSource();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        DeviceIdentifierProvider provider = new DeviceIdentifierProvider(app, new Store(), new MetadataManager(source));
        provider.init();
        assertTrue(new MetadataManager(source).getMetadata().isEmpty());
        provider.init().blockingAwait();
        assertEquals(Map.of("device_id", "a1b2c3d4e5f60718"), new MetadataManager(source).getMetadata());
    }

    @Test
    public void holderForwardsToItsDelegateAndAnswersFalseWithoutOne() {
        // With no delegate, updateDeviceId is dropped and identify answers false.
        DeviceIdHolder holder = new DeviceIdHolder();
        holder.updateDeviceId("dropped");
        assertFalse(holder.identify("id-1").blockingGet());

        List<String> updates = new ArrayList<>();
        holder.setDelegate(new DeviceIdentificationDelegate() {
            @Override public void updateDeviceId(String newDeviceId) { updates.add(newDeviceId); }
            @Override public Single<Boolean> identify(String deviceId) { return Single.just(deviceId.equals("id-1")); }
        });
        holder.updateDeviceId("id-2");
        assertEquals(List.of("id-2"), updates);
        assertTrue(holder.identify("id-1").blockingGet());

        // Clearing the delegate brings identify back to false.
        holder.setDelegate(null);
        assertFalse(holder.identify("id-1").blockingGet());
    }
}
