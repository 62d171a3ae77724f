package com.raltalor.purple.android.app.exceptions;

/**
 * A permission the app needs is missing; carries the message that explains why it is needed.
 */
public class PermissionException extends Exception {

    /**
     * Fixed for Java serialization, since Exception is Serializable.
     */
    private static final long serialVersionUID = 1L;

    private final String rationaleMessage;

    public PermissionException(String rationaleMessage) {
        // The rationale is also the exception message, so getMessage returns the same text.
        super(rationaleMessage);
        this.rationaleMessage = rationaleMessage;
    }

    public String getRationaleMessage() {
        return rationaleMessage;
    }
}
