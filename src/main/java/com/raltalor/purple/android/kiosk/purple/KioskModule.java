package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;
import com.raltalor.purple.android.kiosk.purple.service.KioskServiceImpl;
import com.raltalor.purple.android.kioskcore.KioskContext;

import retrofit2.Retrofit;

/**
 * The kiosk graph's bindings that the factories of this package call.
 */
public final class KioskModule {

    /**
     * Holds only static provider methods and is never instantiated.
     */
    private KioskModule() {
    }

    /**
     * Reads from the kiosk context, so the bound cache is whatever that context holds when the
     * binding resolves.
     */
    public static ApplicationCache provideApplicationCache(KioskContext context) {
        return context.getApplicationCache();
    }

    public static IssueStore provideIssueStore(KioskContext context) {
        return context.getIssueStore();
    }

    public static KioskAPI provideKioskApi(Retrofit retrofit) {
        // Retrofit returns a new KioskAPI proxy on each call. The proxy uses this Retrofit
        // instance's base URL and converters.
        return retrofit.create(KioskAPI.class);
    }

    public static MenuItemHolder provideMenuItemHolder(KioskContext context) {
        return context.getMenuItemHolder();
    }

    /** Binds the purple context as the kiosk context (the factory returns it). */
    public static void provideKioskScope(PurpleKioskContext context) {
    }

    /** Binds the service implementation as the kiosk session (the factory returns it). */
    public static void provideKioskSession(KioskServiceImpl service) {
    }
}
