/*
 * Activity holding a TrackingHandler and a KioskContext in package-private fields, which code in
 * this package can assign directly.
 */
package com.raltalor.purple.android.app.purple;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Routes incoming links to the app's screens.
 */
public class RoutingActivity extends AppCompatActivity {
    TrackingHandler trackingHandler;
    KioskContext kioskContext;
}
