/*
 * Shows a web chat session inside a WebView, using the chat room and login that arrive as Intent
 * extras, with a close button that acts like back.
 */
package br.com.norbeno.norbeno.modules.chat

import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import br.com.norbeno.norbeno.databinding.FragmentChatBinding

import kotlin.LazyThreadSafetyMode

class ChatActivity : AppCompatActivity() {

    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        FragmentChatBinding.inflate(layoutInflater)
    }

    /**
     * Read on first use, which happens when initView builds the URL; if the extra is missing, it
     * throws IllegalArgumentException and the activity fails during onCreate.
     */
    private val salaChat: String by lazy {
        intent.getStringExtra("salaChat") ?: throw IllegalArgumentException("Sala de chat cannot be null")
    }

    private val login: String by lazy {
        intent.getStringExtra("login") ?: throw IllegalArgumentException("Login cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.imageViewFecharChat.setOnClickListener {
            onBackPressed()
        }
        // The login is URL-encoded and wrapped in single quotes in the nome parameter, while the
        // room code goes into calltype as it is.
        binding.webViewChat.loadUrl("https://chat.example/service/service.dll?WSNewChatSession=&calltype=$salaChat&language=PT&nome='${Uri.encode(login)}'")
        binding.webViewChat.settings.let { settings ->
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser.
        binding.webViewChat.webViewClient = WebViewClient()
    }
}
