/*
 * Shows a web page in the layout's web view, using the address passed as the URL string extra in
 * the launching intent, with DOM storage, wide viewport and zoom turned on.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import br.com.norbeno.norbeno.databinding.WebviewActivityBinding
import kotlin.LazyThreadSafetyMode

class WebviewActivity : AppCompatActivity() {

    private val binding: WebviewActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        WebviewActivityBinding.inflate(layoutInflater)
    }

    /**
     * Read on first use inside initView, so a missing extra throws IllegalArgumentException there
     * and callers must put a string under URL.
     */
    private val url: String by lazy {
        intent.getStringExtra(URL) ?: throw IllegalArgumentException("URL cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.webViewChat.loadUrl(url)
        binding.webViewChat.settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
        }
        binding.webViewChat.webViewClient = WebViewClient()
    }

    companion object {
        const val URL = "url"
    }
}
