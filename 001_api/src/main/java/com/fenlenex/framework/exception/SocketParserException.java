package com.fenlenex.framework.exception;

/**
 * A socket frame could not be assembled or parsed.
 */
public class SocketParserException extends Exception {

    /**
     * Checked, so every caller of a frame parser must handle or declare it.
     */
    public SocketParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public SocketParserException(Throwable cause) {
        super(cause);
    }
}
