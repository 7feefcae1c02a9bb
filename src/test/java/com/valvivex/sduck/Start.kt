package com.valvivex.sduck

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start example: launches the app under Robolectric and plays its Dart side from the file
 * named by -Dcalls, one call a line: `CHANNEL METHOD {json}` (see README.md). With
 * -Dwechat=installed the WeChat app's stand-in is installed first.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val dart = DartSide()
        if (System.getProperty("wechat") == "installed") WeChatApp.install(dart.app)
        for (line in File(System.getProperty("calls")).readLines().map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            val parts = line.split(" ", limit = 3)
            println("> $line")
            println("  answer: ${dart.call(parts[0], parts[1], parts.getOrNull(2)?.let { value(JSONObject(it)) })}")
            dart.received.forEach { println("  to Dart: $it") }
            dart.received.clear()
            ShadowToast.getLatestToast()?.let { println("  toast: ${ShadowToast.getTextOfLatestToast()}") }
            ShadowToast.reset()
            generateSequence { dart.nextStarted() }.forEach { started ->
                val extras = started.extras
                val shown = extras?.keySet()?.sorted()?.joinToString { "$it=${show(extras.get(it))}" }
                println("  started: ${started.component?.flattenToShortString()} {$shown}")
            }
        }
    }

    /** JSON as Flutter's codec hands it over; a list of numbers stands for bytes (Uint8List). */
    private fun value(json: Any?): Any? = when (json) {
        is JSONObject -> json.keys().asSequence().associateWith { value(json.get(it)) }
        is JSONArray -> ByteArray(json.length()) { json.getInt(it).toByte() }
        JSONObject.NULL -> null
        else -> json
    }

    private fun show(extra: Any?) = if (extra is ByteArray) extra.contentToString() else extra.toString()
}
