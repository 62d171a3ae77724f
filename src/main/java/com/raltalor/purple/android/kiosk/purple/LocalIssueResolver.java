package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;

/**
 * Access to the issues stored on the device.
 */
public class LocalIssueResolver {

    /**
     * Built by LocalIssueResolverFactory, which passes these three arguments in this order.
     */
    public LocalIssueResolver(KioskSyncManager kioskSyncManager, KioskComponent2 kioskComponent, AccessChecker accessChecker) {
    }
}
