/*
 * Adapts a named Flutter EventChannel into an EventSink that native code can call at any time. The
 * stream handler keeps the current Flutter listener in sink on listen and clears it on cancel.
 * Each forwarding method checks sink first, so events sent before a listener attaches or after it
 * cancels are dropped silently.
 */
package app.flutter.events;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

public class EventChannelSink implements EventChannel.EventSink {

    public EventChannel.EventSink sink;

    public EventChannelSink(final BinaryMessenger messenger, String methodChannel) {
        EventChannel eventChannel = new EventChannel(messenger, methodChannel);
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                sink = eventSink;
            }

            @Override
            public void onCancel(Object o) {
                sink = null;
            }
        });
    }

    @Override
    public void success(Object event) {
        if (sink != null)
            sink.success(event);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        if (sink != null)
            sink.error(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void endOfStream() {
        if (sink != null)
            sink.endOfStream();
    }
}
