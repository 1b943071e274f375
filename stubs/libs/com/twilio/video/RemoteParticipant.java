// Stand-in for Twilio Video's RemoteParticipant (com.twilio.video), which no registry serves here:
// another connection to the same room (see Video).
package com.twilio.video;

public class RemoteParticipant {

    final Room room;

    RemoteParticipant(Room room) {
        this.room = room;
    }
}
