// Stand-in for Twilio Video's ConnectOptions (com.twilio.video), which no registry serves here:
// the access token and the name of the room to join.
package com.twilio.video;

public class ConnectOptions {

    private final String accessToken;
    private final String roomName;

    private ConnectOptions(Builder builder) {
        this.accessToken = builder.accessToken;
        this.roomName = builder.roomName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRoomName() {
        return roomName;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
