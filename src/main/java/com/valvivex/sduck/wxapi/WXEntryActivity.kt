/*
 * Takes the intents WeChat answers with. onCreate passes the intent, with this activity as event
 * handler, to WxApiPlugin and finishes at once. onResp forwards login and pay answers to the same
 * plugin, sending null strings as empty ones; other answer types are ignored.
 */
package com.valvivex.sduck.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import plugin.WxApiPlugin
import registry.PluginRegistry

/** Started by WeChat with its answer to a request; hands the answer on to WxApiPlugin. */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * A getter, so each use looks up whatever plugin is registered at that moment; null drops the
     * answer.
     */
    private val plugin get() = PluginRegistry.get(WxApiPlugin::class.simpleName) as WxApiPlugin?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plugin?.handleWxIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        when (resp) {
            is SendAuth.Resp -> plugin?.sendLoginResult(resp.errCode, resp.errStr ?: "", resp.code ?: "")
            is PayResp -> plugin?.sendPayResult(resp.errCode, resp.errStr ?: "")
        }
    }
}
