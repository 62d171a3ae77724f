package com.raltalor.purple.android.core.subscriptions;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * A saved subscription code; stored as JSON through Gson.
 */
public final class SubscriptionCode {

    /** The type of a saved set of codes, for Gson. */
    public static final Type TYPE = new TypeToken<Set<SubscriptionCode>>() { }.getType();

    /**
     * Gson reads and writes this field by reflection, so renaming it changes the key in stored
     * JSON.
     */
    private final String code;

    public SubscriptionCode(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
