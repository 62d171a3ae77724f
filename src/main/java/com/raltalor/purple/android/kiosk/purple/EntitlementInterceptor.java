package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

import java.io.IOException;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The kiosk client's entitlement step. It holds the entitlement manager as a provider, because the
 * manager is built on the client that this interceptor belongs to; the manager has nothing to add
 * to a request, so requests go on unchanged.
 */
public class EntitlementInterceptor implements Interceptor {

    public EntitlementInterceptor(Provider<EntitlementManager> entitlementManager) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request passes through as is, and the response comes back unchanged. An IOException
        // from the rest of the chain propagates to the caller.
        return chain.proceed(chain.request());
    }
}
