/*
 * A kiosk View that receives a KioskController from the activity's kiosk component while it is
 * being constructed.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A kiosk action.
 */
public class KioskActionView extends View {

    KioskController kioskController;

    public KioskActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasKioskActivityComponent) context).getKioskActivityComponent().inject(this);
    }
}
