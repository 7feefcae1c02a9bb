// Stand-in for Flutter's FlutterActivity (the Flutter engine is not served): it creates an engine
// as it is created, lets the subclass configure it, and detaches the engine's plugins as it is
// destroyed. It shows no Flutter UI.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.getPlugins().removeAll();
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
