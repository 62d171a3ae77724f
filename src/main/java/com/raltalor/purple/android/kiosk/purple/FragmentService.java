package com.raltalor.purple.android.kiosk.purple;

/**
 * Stands for a third-party type of the kiosk's fragments that the code names only in an obfuscated
 * form and that cannot be identified; the kiosk graph builds one per component and hands it to its
 * fragments. It has no members.
 */
public final class FragmentService {
}
