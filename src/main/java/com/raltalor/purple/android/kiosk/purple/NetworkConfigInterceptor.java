package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The kiosk client's network configuration step; the configuration has nothing to add to a request,
 * so requests go on unchanged.
 */
public class NetworkConfigInterceptor implements Interceptor {

    public NetworkConfigInterceptor(NetworkMonitor networkMonitor) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The original request object goes on, so its URL, headers and body reach the next
        // interceptor unchanged.
        return chain.proceed(chain.request());
    }
}
