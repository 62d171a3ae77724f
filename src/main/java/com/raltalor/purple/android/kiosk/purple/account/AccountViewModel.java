package com.raltalor.purple.android.kiosk.purple.account;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

/**
 * View model of the account screen.
 */
public class AccountViewModel extends ViewModel {

    /**
     * AccountViewModelFactory builds this, passing the kiosk component from its provider.
     */
    public AccountViewModel(KioskComponent2 kioskComponent) {
    }
}
