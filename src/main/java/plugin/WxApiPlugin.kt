/*
 * Connects a Flutter method channel to the WeChat open SDK for registration, login, payment,
 * sharing and customer-service chat. Flutter must first call "regToWx" so registerApp creates the
 * IWXAPI held in api; until then most helpers do nothing or return false, and
 * openCustomerServiceChat throws. onMethodCall checks each call's arguments, answering "参数错误" for
 * missing ones, and dispatches to the helpers. Login and payment outcomes arrive later:
 * handleWxIntent hands incoming intents to the SDK, and sendLoginResult and sendPayResult push
 * results to Flutter as "onLoginResult" and "onPayResult".
 */
package plugin

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import registry.PluginRegistry

class WxApiPlugin(context: Activity) : FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Null until registerApp runs; every helper except openCustomerServiceChat tolerates the null.
     */
    private var api: IWXAPI? = null
    private var activity: Activity = context
    private lateinit var channel: MethodChannel
    private val pluginName = "WxApiPlugin"
    /**
     * Passes the intent and handler to the SDK and returns its answer, or false when no api has
     * been created yet.
     */
    fun handleWxIntent(intent: Intent?, eventHandler: IWXAPIEventHandler?): Boolean {
        return api?.handleIntent(intent, eventHandler) ?: false
    }

    /**
     * Returns true only when WeChat is installed and the SDK accepts the auth request. A null api
     * also fails the installed check, so the not-installed toast appears before registration too.
     */
    fun requestLogin(scope: String, state: String): Boolean {
        if (api?.isWXAppInstalled() == true) {
            val req = SendAuth.Req()
            req.scope = scope
            req.state = state
            return api?.sendReq(req) ?: false
        } else {
            Toast.makeText(this.activity, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * Fields go into an insertion-ordered map sent as "onLoginResult"; the channel from
     * onAttachedToEngine must exist, or the lateinit access throws.
     */
    fun sendLoginResult(errCode: Int, errStr: String, wxCode: String) {
        val resultMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        resultMap["errCode"] = errCode
        resultMap["errStr"] = errStr
        resultMap["wxCode"] = wxCode
        channel.invokeMethod("onLoginResult", resultMap)
    }

    /**
     * Same shape as sendLoginResult without wxCode, sent as "onPayResult"; the channel must
     * already exist.
     */
    fun sendPayResult(errCode: Int, errStr: String) {
        val resultMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        resultMap["errCode"] = errCode
        resultMap["errStr"] = errStr
        channel.invokeMethod("onPayResult", resultMap)
    }

    /**
     * Requires a prior registerApp, since the non-null assertion on api throws a
     * NullPointerException otherwise; the SDK's return value is ignored.
     */
    fun openCustomerServiceChat(corpId: String?, url: String?) {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = url
        api!!.sendReq(req)
    }

    /**
     * 请求微信支付
     *
     * @param appId     微信分配的公众账号ID
     * @param partnerId 微信支付分配的商户号
     * @param prepayId  预支付交易会话ID
     * @param nonceStr  随机字符串
     * @param timestamp 时间戳
     * @param sign      签名
     */
    fun sendPayRequest(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timestamp: String,
        sign: String
    ): Boolean {
        // Returns whether the SDK accepted the request, or false with no api; the final payment
        // result comes back later through sendPayResult.
        val request = PayReq()
        request.appId = appId
        request.partnerId = partnerId
        request.prepayId = prepayId
        // The package field is always this fixed value rather than a caller argument.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = nonceStr
        request.timeStamp = timestamp
        request.sign = sign
        return api?.sendReq(request) ?: false
    }

    /**
     * Each call creates a fresh IWXAPI and replaces any earlier one.
     */
    fun registerApp(appId: String?) {
        //创建api。
        api = WXAPIFactory.createWXAPI(activity, appId, true)
        api?.registerApp(appId)
    }

    /**
     * 微信分享文本
     */
    public fun shareText(text: String, shareScene: Int?) {
        // The same text serves both as the object's content and as the message description.
        val textObj = WXTextObject()
        textObj.text = text

        // 构造一个WXMediaMessage对象，用于封装要分享的内容
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        // 构造一个 Req
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString() // 用于唯一标识一个请求
        req.message = msg

        // 设置分享到哪里
        when (shareScene) {
            // Scene codes are 0 chat, 1 timeline, 2 favorites; null or any other value, such as 5,
            // falls back to chat.
            0 -> req.scene = SendMessageToWX.Req.WXSceneSession
            1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
            2 -> req.scene = SendMessageToWX.Req.WXSceneFavorite
            else -> req.scene = SendMessageToWX.Req.WXSceneSession
        }

        // When api is null nothing is sent and nothing is reported to the caller.
        api?.sendReq(req)
    }

    /**
     * 微信分享网页
     */
    public fun shareWebpage(
        url: String,
        title: String,
        subtitle: String?,
        thumbImage: ByteArray?,
        shareScene: Int?
    ) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url

        // 构造一个WXMediaMessage对象，用于封装要分享的内容
        val msg = WXMediaMessage()
        msg.mediaObject = webPage
        msg.title = title
        // A null subtitle leaves the description null.
        msg.description = subtitle

        // 如果有缩略图
        if (thumbImage != null) {
            // thumbData is only assigned when bytes were supplied.
            msg.thumbData = thumbImage
        }

        // 构造一个 Req
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString() // 用于唯一标识一个请求
        req.message = msg

        // 设置分享到哪里
        when (shareScene) {
            // Same mapping as shareText, so a missing or unknown scene shares to chat.
            0 -> req.scene = SendMessageToWX.Req.WXSceneSession
            1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
            2 -> req.scene = SendMessageToWX.Req.WXSceneFavorite
            else -> req.scene = SendMessageToWX.Req.WXSceneSession
        }

        api?.sendReq(req)
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Registers this instance under its class's simple name; onDetachedFromEngine removes the
        // same key and instance.
        PluginRegistry.register(WxApiPlugin::class.simpleName, this)
        channel = MethodChannel(
            binding.getBinaryMessenger(),
            "com.valvivex.sduck.plugin.$pluginName"
        )
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler first stops further Flutter calls from reaching this instance after
        // detach.
        channel.setMethodCallHandler(null)
        PluginRegistry.unregister(WxApiPlugin::class.simpleName, this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "regToWx") {
            // The as String? cast throws ClassCastException if the key holds another type; only a
            // null or missing value reaches the "参数错误" branch.
            val args = call.arguments as Map<String, Any>
            val appId = args["appId"] as String?
            if (appId != null) {
                registerApp(appId)
                result.success("ok")
            } else {
                // Argument errors come back as a success value carrying an error string, not
                // through result.error, so Flutter must compare the returned text.
                result.success("参数错误")
            }
        } else if (call.method == "openCustomerServiceChat") {
            val args = call.arguments as Map<String, Any>
            val corpId = args["corpId"] as String?
            val url = args["url"] as String?
            if (corpId != null && url != null) {
                openCustomerServiceChat(corpId, url)
                result.success("ok")
            } else {
                result.success("参数错误")
            }
        } else if (call.method == "shareUrl") {
            val args = call.arguments as Map<String, Any>
            val url = args["url"] as String?
            val title = args["title"] as String?
            val subtitle = args["subtitle"] as String?
            val bitmap = args["bitmap"] as ByteArray?
            val scene = args["scene"] as Int?
            if (url != null && title != null) {
                shareWebpage(
                    url = url,
                    title = title,
                    subtitle = subtitle,
                    thumbImage = bitmap,
                    shareScene = scene
                )
                // "ok" means the share request was built and handed off, not that the user
                // finished sharing.
                result.success("ok")
            } else {
                result.success("参数错误")
            }
        } else if (call.method == "shareText") {
            val args = call.arguments as Map<String, Any>
            val text = args["text"] as String?
            val scene = args["scene"] as Int?
            if (text != null) {
                shareText(text = text, shareScene = scene)
                result.success("ok")
            } else {
                result.success("参数错误")
            }
        } else if (call.method == "pay") {
            val args = call.arguments as Map<String, Any>
            // as? turns a value of the wrong type into null, so it is rejected by the check below
            // instead of throwing.
            val appId = args["appId"] as? String
            val partnerId = args["partnerId"] as? String
            val prepayId = args["prepayId"] as? String
            val nonceStr = args["nonceStr"] as? String
            val timestamp = args["timestamp"] as? String
            val sign = args["sign"] as? String

            // Empty strings are rejected as well as missing ones.
            if (appId.isNullOrEmpty() || partnerId.isNullOrEmpty() || prepayId.isNullOrEmpty() ||
                nonceStr.isNullOrEmpty() || timestamp.isNullOrEmpty() || sign.isNullOrEmpty()
            ) {
                result.success("参数错误")
                return
            }
            val success = sendPayRequest(
                appId = appId,
                partnerId = partnerId,
                prepayId = prepayId,
                nonceStr = nonceStr,
                timestamp = timestamp,
                sign = sign
            )
            // "success" only means the SDK accepted the request; the payment outcome arrives later
            // through onPayResult.
            if (success) result.success("success") else result.success("fail")
        } else if (call.method == "login") {
            val args = call.arguments as Map<String, Any>
            val scope = args["scope"] as? String
            val state = args["state"] as? String
            // After this check, smart casts let scope and state be passed as non-null String.
            if (scope.isNullOrEmpty() || state.isNullOrEmpty()) {
                result.success("参数错误")
                return
            }
            val success = requestLogin(scope = scope, state = state)
            // "fail" covers a missing WeChat app, a null api and a request the SDK rejected.
            if (success) result.success("success") else result.success("fail")
        } else {
            // Any other method name is answered with notImplemented.
            result.notImplemented()
        }
    }
}
