package com.raltalor.purple.android.app;

/**
 * The app's store of issue files.
 */
public interface IssueStore {
}
