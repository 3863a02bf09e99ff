/*
 * Checked exception that carries only a message, with no cause.
 */
package com.ap.apepathasala.presentation.utils;

public final class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }
}
