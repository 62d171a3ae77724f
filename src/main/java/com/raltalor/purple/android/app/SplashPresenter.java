package com.raltalor.purple.android.app;

/**
 * Presents the splash state.
 */
public interface SplashPresenter {
}
