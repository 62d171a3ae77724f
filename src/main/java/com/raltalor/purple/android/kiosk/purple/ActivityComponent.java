/*
 * Declares the kiosk's per-activity object graph. It has accessors for the kiosk settings and
 * KioskComponent2, and one inject method for each fragment, view or activity type that takes its
 * fields from this graph. It also has builders for the child components opened from this scope:
 * login, issue detail, story, subscribe, search and preview. An instance is made through Builder
 * by giving it the activity and an ActivityModule and then calling build(), as ActionUrlActivity
 * does. BaseFragment, BaseDialogFragment and ActionUrlView reach it by casting their context to
 * HasKioskActivityComponent.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Activity;

import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kiosk.purple.account.AccountFragment;
import com.raltalor.purple.android.kiosk.purple.account.OnboardingFragment;
import com.raltalor.purple.android.kiosk.purple.account.SettingsFragment;
import com.raltalor.purple.android.kiosk.purple.account.subscription.SubscriptionFragment;
import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementFragment;
import com.raltalor.purple.android.kiosk.purple.issue.IssueFragment;
import com.raltalor.purple.android.kiosk.purple.preview.KioskIssuePreviewActivity;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchaseDetailFragment;

/**
 * The kiosk's per-activity component, which the kiosk fragments, dialogs and views are injected from.
 * Its members are the ones the kiosk graph implements.
 */
public interface ActivityComponent {

    KioskSettings kioskResources();

    KioskComponent2 kioskEnvironment();

    void inject(IssueOverviewFragment fragment);

    void inject(IssueDetailView view);

    void inject(PurpleKioskFragment fragment);

    void inject(OnboardingFragment fragment);

    void inject(IssueFragment fragment);

    void inject(EntitlementFragment fragment);

    void inject(KioskShortcutView view);

    void inject(KioskHostView view);

    void inject(PurchaseDetailFragment fragment);

    void inject(ActionUrlView view);

    void inject(KioskMenuFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(SubscriptionFragment fragment);

    void inject(KioskActionView view);

    void inject(IssueTileView view);

    void inject(KioskIssueInfoView view);

    void inject(ActionUrlActivity activity);

    void inject(AccountFragment fragment);

    void inject(KioskIssuePreviewActivity activity);

    LoginComponent.Builder loginComponentBuilder();

    IssueDetailComponent.Builder issueDetailComponentBuilder();

    StoryComponent.Builder storyComponentBuilder();

    SubscribeComponent.Builder subscribeComponentBuilder();

    SearchComponent.Builder searchComponentBuilder();

    PreviewComponent.Builder previewComponentBuilder();

    /**
     * Set both activity and activityModule before build(); ActionUrlActivity passes the same
     * activity to the builder and to the module's constructor.
     */
    interface Builder {

        Builder activity(Activity activity);

        Builder activityModule(ActivityModule activityModule);

        ActivityComponent build();
    }
}
