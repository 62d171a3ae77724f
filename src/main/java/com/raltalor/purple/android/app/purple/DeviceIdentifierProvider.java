package com.raltalor.purple.android.app.purple;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;

/**
 * This class implements the {@link DeviceIdManager} interface that this application uses as a
 * way to reference the current device.
 * <p>
 * Furthermore this class registers itself at the {@link MetadataManager} and provides the
 * device id as metadata.
 */
public class DeviceIdentifierProvider implements DeviceIdManager, MetadataManager.MetadataProvider {
    private final Application application;
    private final IssueStateListener preferences;
    private final MetadataManager metadataManager;
    private String cachedDeviceId;

    DeviceIdentifierProvider(Application application, IssueStateListener preferences, MetadataManager metadataManager) {
        this.application = application;
        this.preferences = preferences;
        this.metadataManager = metadataManager;
    }

    @Override
    public io.reactivex.Completable init() {
        // Registration is deferred until the returned Completable is subscribed.
        return io.reactivex.Completable.fromAction(this::runInitializer);
    }

    /**
     * Builds a random 64-bit value in hex, zero-padded to 16 characters so that it always passes
     * the 15-character minimum.
     */
    private static String generateRandomId() {
        SecureRandom secureRandom = new SecureRandom();
        return String.format("%016x", new BigInteger(64, secureRandom));
    }

    @Override
    public Map<String, String> getMetadata() {
        return Collections.singletonMap("device_id", getDeviceId());
    }

    /**
     * Order of preference: system ANDROID_ID, then the id stored earlier, then a newly generated
     * id that is persisted so later loads reuse it.
     */
    @SuppressLint("HardwareIds")
    private String loadDeviceId() {
        String deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (isInvalidId(deviceId)) {
            deviceId = loadStoredId();
            if (isInvalidId(deviceId)) {
                deviceId = generateRandomId();
                storeId(deviceId);
            }
        }
        return deviceId;
    }

    /**
     * Check whether an ID is invalid.
     * <p>
     * The ID is invalid if:
     * <ul>
     * <li>the ID is null</li>
     * <li>the ID is a known invalid value</li>
     * <li>the ID has not the minimum length</li>
     * </ul>
     *
     * @param deviceId The ID to test
     *
     * @return true if the ID is invalid, else false.
     */
    private static boolean isInvalidId(CharSequence deviceId) {
        // not null, not known broken value, min length
        boolean isKnownInvalidValue = "9774d56d682e549c".equals(deviceId);
        // Ids shorter than this count as invalid.
        final int MINIMAL_IDENTIFIER_LENGTH = 15;
        boolean isTooShort = deviceId != null && deviceId.length() < MINIMAL_IDENTIFIER_LENGTH;
        // A null id is invalid, and length is only tested on non-null values to avoid a
        // NullPointerException.
        return deviceId == null || isKnownInvalidValue || isTooShort;
    }

    private void runInitializer() throws Exception {
        // A null MetadataManager means nothing is registered.
        if (metadataManager != null) {
            metadataManager.register(this);
        }
    }

    private String loadStoredId() {
        // Returns null when nothing is stored, which isInvalidId treats as invalid.
        return preferences.getString(PreferenceKeyIds.deviceId, null);
    }

    private void storeId(String value) {
        preferences.putString(PreferenceKeyIds.deviceId, value);
    }

    /**
     * Synchronized so that concurrent first calls load, and possibly generate and store, the id
     * only once.
     */
    @Override
    public synchronized String getDeviceId() {
        if (cachedDeviceId == null) {
            cachedDeviceId = loadDeviceId();
        }
        return cachedDeviceId;
    }
}
