/*
 * Attaches one WxApiPlugin and one BaiduAuthPlugin, each given this activity, to the Flutter
 * engine after the base configuration has run.
 */
package com.valvivex.sduck

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import plugin.BaiduAuthPlugin
import plugin.WxApiPlugin

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(WxApiPlugin(this))
        flutterEngine.plugins.add(BaiduAuthPlugin(this))
    }
}
