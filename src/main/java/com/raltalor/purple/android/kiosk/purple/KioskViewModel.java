/*
 * An androidx ViewModel built from the kiosk controller, session, purchases manager, component,
 * account service and issue-state listener; KioskViewModelFactory builds a new one on each get.
 */
package com.raltalor.purple.android.kiosk.purple;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;

/**
 * View model of the kiosk screens.
 */
public class KioskViewModel extends ViewModel {

    public KioskViewModel(KioskController kioskController, KioskSession kioskSession, PurchasesManager purchasesManager, KioskComponent2 kioskComponent, KioskAccountService kioskAccountService, IssueStateListener issueStateListener) {
    }
}
