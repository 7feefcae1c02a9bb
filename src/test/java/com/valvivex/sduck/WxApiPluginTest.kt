/*
 * Checks WxApiPlugin from the Dart side: its argument checks, the requests handed to WeChat (seen
 * as started activities whose extras the WeChat SDK wrote), its answers when WeChat is not
 * installed, and how MainActivity's plugins enter and leave PluginRegistry.
 */
package com.valvivex.sduck

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import plugin.BaiduAuthPlugin
import plugin.WxApiPlugin
import registry.PluginRegistry

@RunWith(RobolectricTestRunner::class)
class WxApiPluginTest {
    private val dart = DartSide()
    private val payArgs = mapOf(
        "appId" to "wx1", "partnerId" to "p1", "prepayId" to "pre1",
        "nonceStr" to "n1", "timestamp" to "1412000000", "sign" to "s1"
    )

    private fun wx(method: String, args: Any? = null) = dart.call("WxApiPlugin", method, args)

    /**
     * Installs the WeChat package first so the SDK's checks pass; tests that skip it see WeChat as
     * not installed.
     */
    private fun registeredWithWeChat() {
        WeChatApp.install(dart.app)
        assertEquals("ok", wx("regToWx", mapOf("appId" to "wx1")))
    }

    @Test
    fun regToWxNeedsAnAppId() {
        // An empty map gets the same error text that later cases expect for missing or empty
        // arguments, as a normal answer and not a channel error.
        assertEquals("参数错误", wx("regToWx", mapOf<String, Any>()))
        assertEquals("ok", wx("regToWx", mapOf("appId" to "wx1")))
    }

    @Test
    fun loginSendsAuthRequestToWeChat() {
        registeredWithWeChat()
        // The answer success comes with one activity start in WeChat's package, carrying scope and
        // state as SDK extras.
        assertEquals("success", wx("login", mapOf("scope" to "snsapi_userinfo", "state" to "st")))
        val request = dart.nextStarted()!!
        assertEquals("com.tencent.mm", request.component!!.packageName)
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"))
        assertEquals("st", request.getStringExtra("_wxapi_sendauth_req_state"))
        // An empty scope is rejected like a missing argument.
        assertEquals("参数错误", wx("login", mapOf("scope" to "", "state" to "st")))
    }

    @Test
    fun loginWithoutWeChatShowsToastAndFails() {
        wx("regToWx", mapOf("appId" to "wx1"))
        // regToWx still answers ok without WeChat, but login then answers fail, shows a toast and
        // starts nothing.
        assertEquals("fail", wx("login", mapOf("scope" to "snsapi_userinfo", "state" to "st")))
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        assertNull(dart.nextStarted())
    }

    @Test
    fun paySendsPayRequestWithFixedPackageValue() {
        registeredWithWeChat()
        assertEquals("success", wx("pay", payArgs))
        val request = dart.nextStarted()!!
        assertEquals("pre1", request.getStringExtra("_wxapi_payreq_prepayid"))
        // The package value is Sign=WXPay although payArgs has no package entry at all.
        assertEquals("Sign=WXPay", request.getStringExtra("_wxapi_payreq_packagevalue"))
        // The added pair replaces the key, so this is payArgs with only sign emptied.
        assertEquals("参数错误", wx("pay", payArgs + ("sign" to "")))
    }

    @Test
    fun payNotSentAnswersFail() {
        wx("regToWx", mapOf("appId" to "wx1"))
        // Without WeChat installed the request is not sent and the answer is fail.
        assertEquals("fail", wx("pay", payArgs))
    }

    @Test
    fun shareTextGoesToTheChosenScene() {
        registeredWithWeChat()
        // The values 0, 1 and 2 choose session, timeline and favorite; 7, outside those, is
        // expected to give session.
        val scenes = mapOf(
            0 to SendMessageToWX.Req.WXSceneSession, 1 to SendMessageToWX.Req.WXSceneTimeline,
            2 to SendMessageToWX.Req.WXSceneFavorite, 7 to SendMessageToWX.Req.WXSceneSession
        )
        for ((scene, expected) in scenes) {
            assertEquals("ok", wx("shareText", mapOf("text" to "hi $scene", "scene" to scene)))
            val request = dart.nextStarted()!!
            assertEquals("hi $scene", request.getStringExtra("_wxtextobject_text"))
            assertEquals(expected, request.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
        }
        assertEquals("参数错误", wx("shareText", mapOf("scene" to 1)))
    }

    @Test
    fun shareUrlSendsWebPageWithThumbnail() {
        registeredWithWeChat()
        // The two bytes are not an image; the test expects them passed on unchanged as thumbnail
        // data.
        val args = mapOf("url" to "https://a.example/p", "title" to "T", "subtitle" to "S", "bitmap" to byteArrayOf(1, 2))
        assertEquals("ok", wx("shareUrl", args))
        val request = dart.nextStarted()!!
        assertEquals("https://a.example/p", request.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals("T", request.getStringExtra("_wxobject_title"))
        assertEquals("S", request.getStringExtra("_wxobject_description"))
        assertArrayEquals(byteArrayOf(1, 2), request.getByteArrayExtra("_wxobject_thumbdata"))
        // A url without title, subtitle and bitmap is rejected.
        assertEquals("参数错误", wx("shareUrl", mapOf("url" to "https://a.example/p")))
    }

    @Test
    fun openCustomerServiceChatOpensWeChat() {
        registeredWithWeChat()
        assertEquals("ok", wx("openCustomerServiceChat", mapOf("corpId" to "ww1", "url" to "https://k.example/kf")))
        assertEquals("com.tencent.mm", dart.nextStarted()!!.component!!.packageName)
        // corpId without url is rejected.
        assertEquals("参数错误", wx("openCustomerServiceChat", mapOf("corpId" to "ww1")))
    }

    @Test
    fun otherMethodsAreNotImplemented() {
        assertEquals("notImplemented", wx("unknown"))
    }

    @Test
    fun mainActivityAttachesAndDetachesBothPlugins() {
        assertTrue(PluginRegistry.get("WxApiPlugin") is WxApiPlugin)
        assertTrue(PluginRegistry.get("BaiduAuthPlugin") is BaiduAuthPlugin)
        // A second start registers its own plugins; destroying the first leaves them in place.
        val second = DartSide()
        // Registry keys are class simple names, so the second start's plugin now holds the
        // WxApiPlugin entry.
        val secondPlugin = PluginRegistry.get("WxApiPlugin")
        dart.main.destroy()
        assertSame(secondPlugin, PluginRegistry.get("WxApiPlugin"))
        second.main.destroy()
        // With both activities gone, both names map to null, so a WeChat or Baidu answer arriving
        // now reaches no plugin.
        assertNull(PluginRegistry.get("WxApiPlugin"))
        assertNull(PluginRegistry.get("BaiduAuthPlugin"))
        // The channel handlers are gone too, and the messenger answers notImplemented for a
        // channel without one.
        assertEquals("notImplemented", wx("regToWx", mapOf("appId" to "wx1")))
        assertEquals("notImplemented", dart.call("CommonPlugin", "baiduAuthorize", mapOf<String, Any>()))
    }
}
