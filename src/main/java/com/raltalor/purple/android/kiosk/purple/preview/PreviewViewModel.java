/*
 * View model of an issue's preview, built by PreviewViewModelFactory from the issue id, the kiosk
 * controller, the purchases manager and the kiosk session.
 */
package com.raltalor.purple.android.kiosk.purple.preview;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskController;

/**
 * View model of an issue's preview.
 */
public class PreviewViewModel extends ViewModel {

    /**
     * Parameter order must match PreviewViewModelFactory.get, which passes the issue id first.
     */
    public PreviewViewModel(String issueId, KioskController kioskController, PurchasesManager purchasesManager, KioskSession kioskSession) {
    }
}
