package com.raltalor.purple.android.session;

/**
 * The reader's session.
 */
public class ReaderSession {
}
