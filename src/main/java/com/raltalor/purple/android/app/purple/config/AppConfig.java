package com.raltalor.purple.android.app.purple.config;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.ReleaseMode;
import com.raltalor.purple.android.app.config.RemoteAppConfig;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;

/**
 * The app's configuration: its id, the settings of this build (resources) and the remote
 * configuration received with the last OK app status.
 */
public class AppConfig implements ConfigurationManager {

    private final Application application;

    /**
     * Volatile, so a configuration set on one thread is visible to readers on others. It is null
     * until setRemoteAppConfig is first called.
     */
    private volatile RemoteAppConfig remoteAppConfig;

    public AppConfig(Application application) {
        this.application = application;
    }

    /**
     * Accepts settings and the metadata manager for injection but stores neither. The result is
     * the same as with the one-argument constructor.
     */
    public AppConfig(Application application, PurpleAppSettings settings, MetadataManager metadataManager) {
        this(application);
    }

    /** The app id is the package name, as in the store links. */
    public String getAppId() {
        return application.getPackageName();
    }

    /** Base URL of the app's server (setting {@code app_base_url}). */
    public String getBaseUrl() {
        return application.getString(R.string.app_base_url);
    }

    /** Whether the update dialog opens the fixed default update URL (setting {@code use_default_update_url}). */
    public boolean useDefaultUpdateUrl() {
        return application.getResources().getBoolean(R.bool.use_default_update_url);
    }

    public void setRemoteAppConfig(RemoteAppConfig remoteAppConfig) {
        this.remoteAppConfig = remoteAppConfig;
    }

    /** True once a remote configuration that enables the app config has been received. */
    public boolean isEnabled() {
        // Read once into a local, so the null check and isEnabled() see the same object even if
        // another thread replaces the field in between.
        RemoteAppConfig config = remoteAppConfig;
        return config != null && config.isEnabled();
    }

    @Override
    public ReleaseMode getReleaseMode() {
        // FLAG_DEBUGGABLE is one bit of the flags mask, so it is tested with a bitwise AND. Other
        // flags do not affect the result.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? ReleaseMode.DEBUG : ReleaseMode.RELEASE;
    }
}
