/*
 * A fragment whose view lifecycle drives one issue load. onViewCreated wires a grid with the
 * column count from resources to the adapter, then subscribes to the loader. Results fill the
 * adapter and toggle the empty view, and failures open the error dialog. onDestroyView disposes
 * that subscription, and the only other state is a recycled-row flag set from outside.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.ba.ActivityLauncher;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The kiosk's issue list: a grid (one column on phones) of the issues the kiosk loads from the
 * catalog, shown by a {@link KioskIssueAdapter}. A failed load shows the {@link KioskErrorDialog}.
 * A tapped issue starts its action through this fragment.
 */
public class KioskFragment extends BaseFragment implements ActivityLauncher {

    /** Set by the kiosk graph before the fragment is attached. */
    KioskLoader kioskLoader;

    /**
     * These fields are package-private so injection code in this package can assign them directly.
     */
    KioskPreferences kioskActions;
    KioskSession kioskService;
    AppHost appHost;
    ConnectivityChecker connectivityChecker;
    IssueStateListener appPreferences;
    AppSettings appSettings;
    MenuItemHolder menuItemHolder;
    ActionUrlManager actionUrlManager;
    PurchasesManager purchasesManager;
    KioskComponent2 kioskEnvironment;
    EntitlementManager entitlementManager;
    MetadataManager metadataManager;

    /**
     * Null until the first onViewCreated; a new adapter replaces it each time the view is
     * recreated.
     */
    private KioskIssueAdapter adapter;

    private Disposable loading;

    private boolean viewRecycled;

    @Override
    protected void bindItem(ActivityComponent component) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kiosk, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same column count goes to the adapter and to the GridLayoutManager, so the span
        // sizes reported by the adapter's lookup are measured against the grid's real number of
        // columns.
        int spanCount = getResources().getInteger(R.integer.kiosk_span_count);
        // Passes this fragment as the ActivityLauncher the adapter uses for tapped issues, plus
        // the teaser flag from resources.
        adapter = new KioskIssueAdapter(this, getResources().getBoolean(R.bool.kiosk_teaser_enabled));
        adapter.setSpanCount(spanCount);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        RecyclerView issueList = view.findViewById(R.id.kiosk_issue_list);
        issueList.setLayoutManager(layoutManager);
        issueList.setAdapter(adapter);
        View emptyView = view.findViewById(R.id.kiosk_empty);
        // Loading runs on an io thread and the callbacks run on the main thread, where touching
        // the adapter and emptyView is allowed. Errors show a KioskErrorDialog through the child
        // fragment manager under its TAG.
        loading = kioskLoader.loadIssues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(issues -> {
                    adapter.setIssues(issues, false);
                    // Re-evaluated after every emission: when the adapter reports no issues the
                    // empty view shows, otherwise it is hidden.
                    emptyView.setVisibility(adapter.hasNoIssues() ? View.VISIBLE : View.GONE);
                }, error -> KioskErrorDialog.newInstance().show(getChildFragmentManager(), KioskErrorDialog.TAG));
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops any pending callback from updating the adapter or emptyView
        // of a view that is being torn down.
        loading.dispose();
        super.onDestroyView();
    }

    public void setViewRecycled(boolean viewRecycled) {
        this.viewRecycled = viewRecycled;
    }

    /** Whether an issue row of the list has been recycled. */
    public boolean isViewRecycled() {
        return viewRecycled;
    }
}
