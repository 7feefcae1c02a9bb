/*
 * Bridges a Flutter method channel to an activity that performs Baidu authorization. A
 * "baiduAuthorize" call copies whichever of redirectUrl, scope and appKey are present into an
 * Intent and starts BaiduAuthActivity from the held Activity. The outcome travels back separately,
 * through sendAuthorizeResult invoking "onBaiduAuthorizeResult" on the same channel.
 * onAttachedToEngine must run first, since it creates the channel and registers this instance in
 * PluginRegistry.
 */
package plugin

import android.app.Activity
import android.content.Intent
import com.valvivex.sduck.baidu.BaiduAuthActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import registry.PluginRegistry

/**
 * 百度授权相关插件
 */
class BaiduAuthPlugin(context: Activity) : FlutterPlugin, MethodChannel.MethodCallHandler {
    private var activity: Activity = context
    private lateinit var channel: MethodChannel
    /**
     * The channel name is built from this value, giving "com.valvivex.sduck.plugin.CommonPlugin".
     */
    private val pluginName = "CommonPlugin"

    /**
     * Throws if called before onAttachedToEngine, because channel is lateinit and not yet
     * assigned.
     */
    fun sendAuthorizeResult(result: String, code: String) {
        val resultMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        resultMap["result"] = result
        resultMap["code"] = code
        channel.invokeMethod("onBaiduAuthorizeResult", resultMap)
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        PluginRegistry.register(BaiduAuthPlugin::class.simpleName, this)
        channel = MethodChannel(
            binding.getBinaryMessenger(),
            "com.valvivex.sduck.plugin.$pluginName"
        )
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        PluginRegistry.unregister(BaiduAuthPlugin::class.simpleName, this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "baiduAuthorize") {
            val args = call.arguments as Map<String, Any>
            val redirectUrl = args["redirectUrl"] as String?
            val scope = args["scope"] as String?
            val appKey = args["appKey"] as String?
            //跳转并授权
            val intent = Intent(activity, BaiduAuthActivity::class.java)
            // Null arguments are left out of the intent entirely rather than put as extras.
            redirectUrl?.apply {
                intent.putExtra("redirectUrl", this)
            }
            scope?.apply {
                intent.putExtra("scope", this)
            }
            appKey?.apply {
                intent.putExtra("appKey", this)
            }
            activity.startActivity(intent)
            // Replies "ok" as soon as the activity is started, which does not mean authorization
            // succeeded.
            result.success("ok")
        }
    }
}
