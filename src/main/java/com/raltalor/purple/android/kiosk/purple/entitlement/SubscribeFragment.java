/*
 * Subscribe screen that is built with a LoginMode in its arguments under the key login_mode. It
 * receives a Provider of SubscribePresenter and a menu item holder. bindItem builds a subscribe
 * component with a new SubscribeModule and injects this fragment through it.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import android.os.Bundle;

import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;

import javax.inject.Provider;

/**
 * The subscribe screen, which also signs the user in.
 */
public class SubscribeFragment extends BaseFragment {

    Provider<SubscribePresenter> subscribePresenterProvider;
    MenuItemHolder menuItemHolder;

    public static SubscribeFragment newInstance(LoginMode loginMode) {
        SubscribeFragment fragment = new SubscribeFragment();
        Bundle args = new Bundle();
        args.putSerializable("login_mode", loginMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindItem(ActivityComponent component) {
        // A fresh SubscribeModule is passed on every bindItem call, so each binding gets its own
        // module instance.
        component.subscribeComponentBuilder().subscribeModule(new SubscribeModule()).build().inject(this);
    }
}
