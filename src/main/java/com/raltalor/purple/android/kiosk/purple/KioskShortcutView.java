/*
 * A View that gets its controller through the activity's kiosk component while it is being
 * constructed.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A shortcut of the kiosk.
 */
public class KioskShortcutView extends View {

    KioskController kioskController;

    /**
     * Its context must implement HasKioskActivityComponent, or construction throws
     * ClassCastException.
     */
    public KioskShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasKioskActivityComponent) context).getKioskActivityComponent().inject(this);
    }
}
