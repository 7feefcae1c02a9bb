/*
 * Drives Baidu login from the Dart side. baiduAuthorize on CommonPlugin must start
 * BaiduAuthActivity with the Dart arguments as string extras. URLs are then fed to the activity's
 * WebView client to check which are taken over and what reaches Dart.
 */
package com.valvivex.sduck

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import com.valvivex.sduck.baidu.BaiduAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Baidu's server is not here: the tests play its redirect by calling the WebView's client. */
@RunWith(RobolectricTestRunner::class)
class BaiduAuthTest {
    private val dart = DartSide()
    private val redirectUrl = "https://app.example/baidu/cb"

    private fun authorize(): BaiduAuthActivity {
        val args = mapOf("redirectUrl" to redirectUrl, "scope" to "basic", "appKey" to "key1")
        assertEquals("ok", dart.call("CommonPlugin", "baiduAuthorize", args))
        val started = dart.nextStarted()!!
        assertEquals(BaiduAuthActivity::class.java.name, started.component!!.className)
        // Compares the extras as a whole map, so an added, dropped or renamed extra also fails the
        // check.
        assertEquals(args, started.extras!!.keySet().associateWith { started.getStringExtra(it) })
        return Robolectric.buildActivity(BaiduAuthActivity::class.java, started).setup().get()
    }

    /**
     * The WebView is the activity's whole content view, hence the first child of the content
     * frame.
     */
    private fun webView(activity: BaiduAuthActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    /**
     * Calls the String form that BaiduAuthActivity overrides; true means the load was taken over.
     */
    @Suppress("DEPRECATION")
    private fun navigate(activity: BaiduAuthActivity, url: String) =
        shadowOf(webView(activity)).webViewClient.shouldOverrideUrlLoading(webView(activity), url)

    @Test
    fun authorizeShowsBaiduPageAndHandsTheCodeToDart() {
        val activity = authorize()
        val page = Uri.parse(shadowOf(webView(activity)).lastLoadedUrl)
        // Clearing the query leaves scheme, host and path to compare.
        assertEquals("https://openapi.baidu.com/oauth/2.0/authorize", page.buildUpon().clearQuery().toString())
        assertEquals("code", page.getQueryParameter("response_type"))
        assertEquals("key1", page.getQueryParameter("client_id"))
        assertEquals(redirectUrl, page.getQueryParameter("redirect_uri"))
        assertEquals("basic", page.getQueryParameter("scope"))
        // A Baidu page other than the redirect loads normally, sends nothing and leaves the
        // activity open.
        assertFalse(navigate(activity, "https://openapi.baidu.com/oauth/2.0/login"))
        assertFalse(activity.isFinishing)
        assertTrue(navigate(activity, "$redirectUrl?code=C1&state=x"))
        assertEquals(listOf("CommonPlugin onBaiduAuthorizeResult {result=success, code=C1}"), dart.received)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun redirectWithoutCodeFails() {
        val activity = authorize()
        assertTrue(navigate(activity, "$redirectUrl?error=access_denied"))
        // With no code, the error parameter's value is sent in the code field.
        assertEquals(listOf("CommonPlugin onBaiduAuthorizeResult {result=fail, code=access_denied}"), dart.received)
        assertTrue(activity.isFinishing)
    }
}
