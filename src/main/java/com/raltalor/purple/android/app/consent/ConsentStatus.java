package com.raltalor.purple.android.app.consent;

/**
 * The user's consent for one vendor; UNKNOWN while the user has not decided.
 */
public enum ConsentStatus {
    GRANTED,
    NOT_GRANTED,
    /**
     * Kept apart from NOT_GRANTED because it means no decision yet, not a refusal.
     */
    UNKNOWN
}
