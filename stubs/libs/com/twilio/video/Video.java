// Stand-in for the Twilio Video service (com.twilio.video.Video), which no registry serves here:
// rooms live in this process, by name. Each connect joins the named room as a participant whose
// identity is its access token; the connections already in the room see it join and leave, and
// it sees them. Nothing is captured, sent or rendered. Listeners are called on the main thread.
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Video {

    private static final Map<String, List<Room>> ROOMS = new HashMap<>();

    private Video() {
    }

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener listener) {
        Room room = new Room(connectOptions.getRoomName(), connectOptions.getAccessToken(), listener);
        onMainThread(() -> join(room));
        return room;
    }

    static void leave(Room room) {
        onMainThread(() -> {
            if (room.state == Room.State.DISCONNECTED) {
                return;
            }
            room.state = Room.State.DISCONNECTED;
            List<Room> connected = ROOMS.get(room.name);
            if (connected != null && connected.remove(room)) {
                for (Room other : connected) {
                    for (RemoteParticipant participant : new ArrayList<>(other.remoteParticipants)) {
                        if (participant.room == room) {
                            other.remoteParticipants.remove(participant);
                            other.listener.onParticipantDisconnected(other, participant);
                        }
                    }
                }
                if (connected.isEmpty()) {
                    ROOMS.remove(room.name);
                }
            }
            room.remoteParticipants.clear();
            room.listener.onDisconnected(room, null);
        });
    }

    private static void join(Room room) {
        if (room.state != Room.State.CONNECTING) {
            return;
        }
        if (TextUtils.isEmpty(room.name) || TextUtils.isEmpty(room.identity)) {
            room.state = Room.State.DISCONNECTED;
            room.listener.onConnectFailure(room, new TwilioException("A room name and an access token are required"));
            return;
        }
        List<Room> connected = ROOMS.get(room.name);
        if (connected == null) {
            connected = new ArrayList<>();
            ROOMS.put(room.name, connected);
        }
        for (Room other : connected) {
            room.remoteParticipants.add(new RemoteParticipant(other));
        }
        connected.add(room);
        room.state = Room.State.CONNECTED;
        room.listener.onConnected(room);
        for (Room other : new ArrayList<>(connected)) {
            if (other != room) {
                RemoteParticipant participant = new RemoteParticipant(room);
                other.remoteParticipants.add(participant);
                other.listener.onParticipantConnected(other, participant);
            }
        }
    }

    private static void onMainThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
