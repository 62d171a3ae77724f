/*
 * Menu fragment holding two package-private dependencies, the app resources manager and the action
 * URL manager, which AppMenuFragment_MembersInjector sets.
 */
package com.raltalor.purple.android.app.purple.menu;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseFragment;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;

public class AppMenuFragment extends BaseFragment {
    AppResourcesManager appResourcesManager;
    ActionUrlManager actionUrlManager;

    /**
     * Resolves to the AppComponent inject overload for AppMenuFragment.
     */
    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
