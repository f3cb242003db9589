// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common): sends messages on named
// channels and takes handlers for messages coming in. Messages travel as objects (no codec).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }

    void send(String channel, Object message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
