/*
 * Sets the push handler field of an FcmIntentService directly, with no null check.
 */
package com.raltalor.purple.android.app.purple.push;

public final class FcmIntentService_MembersInjector {
    public static void injectPushHandler(FcmIntentService instance, PushHandler pushHandler) {
        instance.pushHandler = pushHandler;
    }
}
