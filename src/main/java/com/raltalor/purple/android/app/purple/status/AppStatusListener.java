package com.raltalor.purple.android.app.purple.status;

/**
 * Called from the status stream's thread, not the main thread, once for each result of getStatus.
 */
public interface AppStatusListener {

    /**
     * Is called for every app status response.
     *
     * @param response object containing information about the current app status response
     */
    void onResponse(AppGuardResponse response);
}
