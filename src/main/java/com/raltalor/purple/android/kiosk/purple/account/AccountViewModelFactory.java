package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelFactory {

    public static Factory<AccountViewModel> create(Provider<KioskComponent2> kioskComponent) {
        return () -> new AccountViewModel(kioskComponent.get());
    }
}
