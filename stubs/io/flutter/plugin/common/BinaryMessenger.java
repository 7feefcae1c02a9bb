// Stand-in for Flutter's BinaryMessenger (the Flutter engine is not served). It routes method calls
// inside the process, both ways: from the Dart side to the handler that the platform side set for a
// channel name, and from the platform side to the Dart side's handler (set by a test or the example).
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    public void setPlatformHandler(String channel, MethodChannel.MethodCallHandler handler) {
        setHandler(platformHandlers, channel, handler);
    }

    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        setHandler(dartHandlers, channel, handler);
    }

    /** A call from the Dart side; result may be null when no answer is wanted. */
    public void sendToPlatform(String channel, MethodCall call, MethodChannel.Result result) {
        deliver(platformHandlers.get(channel), call, result);
    }

    /** A call from the platform side; result may be null when no answer is wanted. */
    public void sendToDart(String channel, MethodCall call, MethodChannel.Result result) {
        deliver(dartHandlers.get(channel), call, result);
    }

    private static void setHandler(
            Map<String, MethodChannel.MethodCallHandler> handlers,
            String channel,
            MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private static void deliver(
            MethodChannel.MethodCallHandler handler, MethodCall call, MethodChannel.Result result) {
        if (handler == null) {
            if (result != null) {
                result.notImplemented();
            }
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            // As in Flutter, a handler's exception reaches the caller as an error answer.
            if (result == null) {
                throw e;
            }
            result.error("error", e.getMessage(), null);
        }
    }
}
