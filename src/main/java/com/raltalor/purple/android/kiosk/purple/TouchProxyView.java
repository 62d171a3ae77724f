package com.raltalor.purple.android.kiosk.purple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent view that hands the touches it gets to its target view (e.g. the promo behind the
 * issue list), at the same place on the screen.
 */
public class TouchProxyView extends View {

    private View targetView;

    public TouchProxyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no target the touch is declined, so it goes on to the views beneath this one.
        if (targetView == null) {
            return false;
        }
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationOnScreen(here);
        targetView.getLocationOnScreen(there);
        MotionEvent forwarded = MotionEvent.obtain(event);
        // Shifts the touch by this view's screen offset minus the target's. Example: this view at
        // y 200 and the target at y 50 turn a touch at local y 10 into y 160 in the target.
        forwarded.offsetLocation(here[0] - there[0], here[1] - there[1]);
        boolean handled = targetView.dispatchTouchEvent(forwarded);
        // Only the copy is recycled; the original event still belongs to the caller.
        forwarded.recycle();
        return handled;
    }
}
