// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.exception;

/**
 * Thrown by the engine when a media path, filter or other argument cannot be used.
 * Unchecked, so callers may catch it around any engine call.
 */
public class InvalidArgumentException extends RuntimeException {

    public InvalidArgumentException(String message) {
        super(message);
    }
}
