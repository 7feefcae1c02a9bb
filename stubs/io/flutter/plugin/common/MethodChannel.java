// Stand-in for Flutter's MethodChannel (the Flutter engine is not served): a named channel between
// the platform side and the Dart side, carried by a BinaryMessenger.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Handles the calls that the Dart side makes on this channel; null clears the handler. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setPlatformHandler(name, handler);
    }

    /** Calls the Dart side; as in Flutter, its answer is dropped when no Result is given. */
    public void invokeMethod(String method, Object arguments) {
        messenger.sendToDart(name, new MethodCall(method, arguments), null);
    }
}
