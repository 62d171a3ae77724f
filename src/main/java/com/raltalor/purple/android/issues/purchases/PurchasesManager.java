package com.raltalor.purple.android.issues.purchases;

import com.raltalor.purple.android.kiosk.purple.model.PurchasableIssue;

/**
 * Tells which issues the user has bought.
 */
public interface PurchasesManager {

    /**
     * Answers for the given issue alone.
     */
    boolean isPurchased(PurchasableIssue issue);
}
