/*
 * Builds Baidu's OAuth authorize URL from the starting intent's extras, shows it in a
 * JavaScript-enabled WebView, and watches each navigation. A navigation that starts with the
 * redirect URL is taken over: its code, or else its error, goes to the BaiduAuthPlugin found in
 * PluginRegistry, and the activity finishes. Any other page loads normally.
 */
package com.valvivex.sduck.baidu

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import plugin.BaiduAuthPlugin
import registry.PluginRegistry

/**
 * Shows Baidu's OAuth 2.0 authorize page and hands the code that Baidu redirects back with to
 * BaiduAuthPlugin.
 */
class BaiduAuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val redirectUrl = intent.getStringExtra("redirectUrl")
        val uri = Uri.parse("https://openapi.baidu.com/oauth/2.0/authorize").buildUpon()
            .appendQueryParameter("response_type", "code")
        // Absent extras are skipped, so a missing appKey gives a URL with no client_id parameter
        // at all.
        for ((param, extra) in listOf("client_id" to "appKey", "redirect_uri" to "redirectUrl", "scope" to "scope")) {
            intent.getStringExtra(extra)?.let { uri.appendQueryParameter(param, it) }
        }
        uri.appendQueryParameter("display", "mobile")

        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Also reached through the WebResourceRequest form on newer systems.")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (redirectUrl == null || !url.startsWith(redirectUrl)) return false
                val answer = Uri.parse(url)
                val code = answer.getQueryParameter("code")
                val plugin = PluginRegistry.get(BaiduAuthPlugin::class.simpleName) as BaiduAuthPlugin?
                if (code != null) {
                    plugin?.sendAuthorizeResult("success", code)
                } else {
                    plugin?.sendAuthorizeResult("fail", answer.getQueryParameter("error") ?: "")
                }
                // Finishes even when no plugin is registered, which drops the result.
                finish()
                return true
            }
        }
        setContentView(webView)
        webView.loadUrl(uri.build().toString())
    }
}
