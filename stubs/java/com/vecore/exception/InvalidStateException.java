// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.exception;

/**
 * Thrown by the engine when an object is used in a state that does not allow the call,
 * for example building a player from an empty or released VirtualVideo.
 */
public class InvalidStateException extends RuntimeException {

    public InvalidStateException(String message) {
        super(message);
    }
}
