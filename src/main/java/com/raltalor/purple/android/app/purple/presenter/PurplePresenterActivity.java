/*
 * A menu activity that hosts a presenter. Its presenter context, presenter manager and device
 * identification sit in package-private fields, which PurplePresenterActivity_MembersInjector
 * assigns.
 */
package com.raltalor.purple.android.app.purple.presenter;

import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.purple.BaseMenuActivity;
import com.raltalor.purple.android.presentation.PresenterContext;
import com.raltalor.purple.android.presenter.PresenterManager;

/**
 * Hosts a presenter.
 */
public class PurplePresenterActivity extends BaseMenuActivity {
    PresenterContext presenterContext;
    PresenterManager presenterManager;
    DeviceIdentification deviceIdentifier;
}
