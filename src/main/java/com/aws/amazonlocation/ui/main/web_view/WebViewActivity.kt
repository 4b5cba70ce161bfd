package com.aws.amazonlocation.ui.main.web_view

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page whose address comes in the KEY_URL extra.
 */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // Without the extra nothing is loaded and the page stays blank.
        intent.getStringExtra("KEY_URL")?.let { webView.loadUrl(it) }
    }
}
