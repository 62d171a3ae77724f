/*
 * A kiosk View that gets a KioskController and the KioskContext from the activity's kiosk
 * component during construction.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Hosts the kiosk.
 */
public class KioskHostView extends View {

    KioskController kioskController;
    KioskContext kioskContext;

    public KioskHostView(Context context, AttributeSet attrs) {
        // The context must implement HasKioskActivityComponent, or the cast after this call fails.
        super(context, attrs);
        ((HasKioskActivityComponent) context).getKioskActivityComponent().inject(this);
    }
}
