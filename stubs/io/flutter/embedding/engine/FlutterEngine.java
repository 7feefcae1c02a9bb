// Stand-in for Flutter's FlutterEngine (the Flutter engine is not served): it holds the messenger
// to the Dart side and the plugins attached to it. No Dart code runs; tests and the example play
// the Dart side through getDartExecutor().
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    private final BinaryMessenger dartExecutor = new BinaryMessenger();
    private final Plugins plugins = new Plugins();

    public FlutterEngine(Context context) {
    }

    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    public class Plugins {
        private final FlutterPlugin.FlutterPluginBinding binding =
                new FlutterPlugin.FlutterPluginBinding(dartExecutor);
        private final List<FlutterPlugin> attached = new ArrayList<>();

        public void add(FlutterPlugin plugin) {
            attached.add(plugin);
            plugin.onAttachedToEngine(binding);
        }

        public void removeAll() {
            for (FlutterPlugin plugin : attached) {
                plugin.onDetachedFromEngine(binding);
            }
            attached.clear();
        }
    }
}
