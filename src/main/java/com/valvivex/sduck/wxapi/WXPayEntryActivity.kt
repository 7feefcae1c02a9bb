package com.valvivex.sduck.wxapi

/** The name under which WeChat starts the app with the answer to a payment. */
class WXPayEntryActivity : WXEntryActivity()
