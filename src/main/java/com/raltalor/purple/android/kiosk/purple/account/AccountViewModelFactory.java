/*
 * Supplies AccountViewModel as a Dagger Factory. Each get() resolves a KioskComponent2 and
 * constructs a new view model with it.
 */
package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {
    private final Provider<KioskComponent2> kioskComponentProvider;

    public AccountViewModelFactory(Provider<KioskComponent2> kioskComponentProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
    }

    public static AccountViewModelFactory create(Provider<KioskComponent2> kioskComponentProvider) {
        return new AccountViewModelFactory(kioskComponentProvider);
    }

    @Override
    public AccountViewModel get() {
        // Calls the constructor directly, with no static provide() step, so every call builds a
        // separate AccountViewModel.
        return new AccountViewModel(kioskComponentProvider.get());
    }
}
