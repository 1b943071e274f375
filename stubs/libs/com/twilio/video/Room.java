// Stand-in for Twilio Video's Room (com.twilio.video), which no registry serves here: one
// connection to a named room of the in-process video service (see Video); it carries no media.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class Room {

    public enum State { CONNECTING, CONNECTED, DISCONNECTED }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
    }

    final String name;
    final String identity;
    final Listener listener;
    final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    State state = State.CONNECTING;

    Room(String name, String identity, Listener listener) {
        this.name = name;
        this.identity = identity;
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    /** Leaves the room; the listener hears onDisconnected, the others onParticipantDisconnected. */
    public void disconnect() {
        Video.leave(this);
    }
}
