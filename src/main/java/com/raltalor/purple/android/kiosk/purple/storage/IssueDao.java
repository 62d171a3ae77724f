package com.raltalor.purple.android.kiosk.purple.storage;

import com.raltalor.purple.android.catalog.db.KioskDatabase;

/**
 * Access to the kiosk database's issues.
 */
public class IssueDao {

    /**
     * IssueDaoFactory gets its instances from KioskDatabase.issueDao(), not from this constructor.
     */
    public IssueDao(KioskDatabase kioskDatabase) {
    }
}
