/*
 * Delivers WeChat answers built by WeChatApp.answer to the entry activities. Each test checks that
 * the answer reaches Dart as exactly one call on the WxApiPlugin channel and that the activity
 * finishes.
 */
package com.valvivex.sduck

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valvivex.sduck.wxapi.WXEntryActivity
import com.valvivex.sduck.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The WeChat app is not here: the tests deliver its answers as WeChat's intents (WeChatApp). */
@RunWith(RobolectricTestRunner::class)
class WxEntryTest {
    /**
     * Registers app id wx1 on the plugin before any answer is delivered.
     */
    private val dart = DartSide().apply { call("WxApiPlugin", "regToWx", mapOf("appId" to "wx1")) }

    @Test
    fun loginAnswerReachesDart() {
        val resp = SendAuth.Resp()
        resp.errCode = 0
        resp.code = "wxcode1"
        val intent = WeChatApp.answer(dart.app, WXEntryActivity::class.java, resp)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).create().get()
        // errStr was never set, yet it reaches Dart as an empty string.
        assertEquals(listOf("WxApiPlugin onLoginResult {errCode=0, errStr=, wxCode=wxcode1}"), dart.received)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun payAnswerReachesDart() {
        val resp = PayResp()
        resp.errCode = -2
        resp.errStr = "cancelled"
        // Only the entry class differs from the login case: WXPayEntryActivity inherits onCreate
        // and onResp unchanged.
        val intent = WeChatApp.answer(dart.app, WXPayEntryActivity::class.java, resp)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).create().get()
        assertEquals(listOf("WxApiPlugin onPayResult {errCode=-2, errStr=cancelled}"), dart.received)
        assertTrue(entry.isFinishing)
    }
}
