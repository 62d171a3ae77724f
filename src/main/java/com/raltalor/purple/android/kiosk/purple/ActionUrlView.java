/*
 * A view that takes the action URL manager, kiosk session and app host from the hosting activity's
 * component as soon as it is constructed.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.core.KioskSession;

/**
 * Shows an action URL inside the kiosk.
 */
public class ActionUrlView extends View {

    ActionUrlManager actionUrlManager;
    KioskSession kioskService;
    AppHost appHost;

    /**
     * The inflating context must implement HasKioskActivityComponent, as ActionUrlActivity does,
     * or the cast in the body throws ClassCastException. The fields are filled before the
     * constructor returns.
     */
    public ActionUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasKioskActivityComponent) context).getKioskActivityComponent().inject(this);
    }
}
