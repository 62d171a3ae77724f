/*
 * Lets an implementing type hand out its KioskComponent on request.
 */
package com.raltalor.purple.android.kiosk.purple;

public interface KioskComponentHolder {
    KioskComponent getKioskSubcomponent();
}
