// Stand-in for Flutter's DartExecutor (io.flutter.embedding.engine.dart): the messenger between the
// app and its Dart code. No Dart code runs here, so a message sent to Dart gets an empty reply and
// no message comes back; the app's handlers are kept as registered.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    DartEntrypoint entrypoint;
    List<String> entrypointArgs;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> args) {
        if (this.entrypoint != null) throw new IllegalStateException("This DartExecutor has already run a Dart entrypoint.");
        this.entrypoint = entrypoint;
        this.entrypointArgs = args;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        if (callback != null) callback.reply(null);
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    public synchronized void stop() {
        handlers.clear();
    }
}
