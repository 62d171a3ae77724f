/*
 * Declares one class, whose only member is a constructor taking the kiosk component and an
 * IssueDao.
 */
package com.raltalor.purple.android.core.sync;

import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.storage.IssueDao;

/**
 * The issues stored on the device.
 */
public class KioskSyncManager {

    public KioskSyncManager(KioskComponent2 kioskComponent, IssueDao issueDao) {
    }
}
