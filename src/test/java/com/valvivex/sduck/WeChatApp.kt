package com.valvivex.sduck

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the WeChat app (com.tencent.mm), which is not here: a package in Robolectric's
 * package manager that passes the WeChat SDK's checks, and the intents with which WeChat answers.
 * The requests the SDK sends to it show as started activities.
 */
object WeChatApp {
    private const val PACKAGE = "com.tencent.mm"

    fun install(app: Application) {
        // The signature the SDK accepts, read from the SDK's own constant.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        val meta = Bundle()
        meta.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "$PACKAGE.plugin.base.stub.WXPayEntryActivity")
        val info = PackageInfo()
        info.packageName = PACKAGE
        info.signatures = arrayOf(Signature(signature))
        info.applicationInfo = ApplicationInfo().apply { packageName = PACKAGE; metaData = meta }
        val packages = shadowOf(app.packageManager)
        packages.installPackage(info)
        val launcher = ComponentName(PACKAGE, "$PACKAGE.ui.LauncherUI")
        packages.addActivityIfNotPresent(launcher)
        packages.addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }

    /** The intent with which WeChat starts [entry] of the app to hand it [resp]. */
    fun answer(context: Context, entry: Class<*>, resp: BaseResp): Intent {
        val content = "weixin://sendresp"
        val extras = Bundle()
        resp.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        extras.putInt("_mmessage_sdkVersion", Build.SDK_INT)
        extras.putString("_mmessage_appPackage", PACKAGE)
        extras.putString("_mmessage_content", content)
        extras.putByteArray(
            "_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, PACKAGE)
        )
        return Intent(context, entry).putExtras(extras)
    }
}
