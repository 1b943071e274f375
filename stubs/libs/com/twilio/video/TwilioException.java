// Stand-in for Twilio Video's TwilioException (com.twilio.video), which no registry serves here:
// why a connection to a room failed.
package com.twilio.video;

public class TwilioException extends Exception {

    public TwilioException(String message) {
        super(message);
    }
}
