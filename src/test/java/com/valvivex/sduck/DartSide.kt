package com.valvivex.sduck

import android.app.Application
import android.content.Intent
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plays the Flutter app's Dart side: starts the app through its launch intent, as the launcher
 * does, then calls the plugins' channels (named by their suffix, e.g. "WxApiPlugin") and keeps
 * every call that the app makes back to Dart in [received].
 */
class DartSide {
    val app: Application = RuntimeEnvironment.getApplication()
    private val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val main = Robolectric.buildActivity(
        Class.forName(launch.component!!.className).asSubclass(FlutterActivity::class.java), launch
    ).setup()
    private val messenger = main.get().flutterEngine.dartExecutor
    val received = mutableListOf<String>()

    init {
        for (channel in listOf("WxApiPlugin", "CommonPlugin")) {
            messenger.setDartHandler(PREFIX + channel) { call, _ ->
                received += "$channel ${call.method} ${call.arguments}"
            }
        }
    }

    /** The plugin's answer: the value it gave, "notImplemented", "error ..." or "no answer". */
    fun call(channel: String, method: String, args: Any? = null): Any? {
        var answer: Any? = "no answer"
        messenger.sendToPlatform(PREFIX + channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) {
                answer = result
            }

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                answer = "error $errorCode: $errorMessage"
            }

            override fun notImplemented() {
                answer = "notImplemented"
            }
        })
        return answer
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    companion object {
        const val PREFIX = "com.valvivex.sduck.plugin."
    }
}
