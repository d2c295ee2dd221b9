/*
 * Shows the page named by the "uri" intent extra in a WebView under a toolbar, with JavaScript and
 * DOM storage on, file and content access off, and no caching. onCreate binds the views,
 * configures the WebView, registers a back-press callback and installs a IIIIIIl1I1IIIIIII client
 * built from listener objects, several of which receive this activity. updateToolbarState hides
 * the progress bar, sets the subtitle and chooses whether navigation steps back through history or
 * closes the screen.
 */
package sid.sdk.auth.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import kotlin.LazyThreadSafetyMode
import org.koin.generated.DefaultKy.IIIII1IIII1IIIIII
import org.koin.generated.DefaultKy.IIIIIIIIII1IIII
import org.koin.generated.DefaultKy.IIIIIIl1I1IIIIIII
import org.koin.generated.DefaultKy.IIIIlIIIIIIIIIII
import org.koin.generated.DefaultKy.IIIlIII
import org.koin.generated.DefaultKy.IlIIIIII
import org.koin.generated.DefaultKy.l1llllllll1ll
import org.koin.generated.DefaultKy.l1lllllllll
import org.koin.generated.DefaultKy.llll1lllIl1lllll
import sid.sdk.auth.R

class WebViewActivity : ComponentActivity(R.layout.sid_web_view_activity) {
    
    
    private lateinit var rootView: ViewGroup
    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: ProgressBar
    private var webView: WebView? = null
    
    /**
     * Built lazily under a lock on first access, which happens in onCreate, and then reused for
     * this activity instance.
     */
    private val trustManagerProvider : l1lllllllll by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        l1llllllll1ll.do__2
    )
    
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // rootView must be assigned here because updateToolbarState passes it to
        // beginDelayedTransition, and reading an unassigned lateinit throws.
        rootView = findViewById(R.id.root_view)
        toolbar = findViewById(R.id.toolbar)
        toolbar.title = llll1lllIl1lllll.if__2(getString(R.string.sid_login_short_sid_logo_text))
        // Until updateToolbarState replaces it, the navigation button only closes the screen.
        toolbar.setNavigationOnClickListener {
            finish()
        }
        progressBar = findViewById(R.id.progress)
        
        // Any exception during setup is swallowed and leaves webView null; a missing web_view also
        // yields null, so no page is loaded.
        webView = kotlin.runCatching {
            findViewById<WebView>(R.id.web_view)?.apply {
                settings.javaScriptEnabled = true
                settings.allowContentAccess = false
                settings.allowFileAccess = false
                settings.domStorageEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // Clearing history, cache and form data makes each launch start without state left
                // by an earlier page.
                clearHistory()
                clearCache(true)
                clearFormData()
                // Bound to this activity's lifecycle, so the callback is removed when the activity
                // is destroyed.
                onBackPressedDispatcher.addCallback(
                    this@WebViewActivity,
                    IIIII1IIII1IIIIII(
                        activity = this@WebViewActivity,
                        webView = this,
                    )
                )
                // The same instance serves as error timer and URL matcher
                val urlMatcher = IlIIIIII(this)
                val trustManagerSource = trustManagerProvider
                webViewClient =
                    IIIIIIl1I1IIIIIII(
                        // Trust manager is created once and cached in the provider
                        trustManager = kotlin.runCatching {
                            // When new__2 is empty, a trust manager is built from if__2 and stored
                            // there; if this throws, the client receives null.
                            trustManagerSource.new__2
                                ?: trustManagerSource.do__2(trustManagerSource.if__2).also {
                                    trustManagerSource.new__2 = it
                                }
                        }.getOrNull(),
                        pageFinishListener = IIIIlIIIIIIIIIII(activity = this@WebViewActivity),
                        onPageProgressChangeListener = IIIIIIIIII1IIII(activity = this@WebViewActivity),
                        errorHandlerTimer = urlMatcher,
                        urlMatcherStorage = urlMatcher,
                        onErrorHandledListener = IIIlIII.if__2,
                        onSSLErrorHandledListener = IIIlIII.for__2,
                        onNewRequestURLListener = IIIlIII.do__2
                    )
                // Without a "uri" extra nothing is loaded.
                intent.getStringExtra("uri")?.let {
                    loadUrl(it)
                }
            }
        }.getOrNull()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // webView is null when setup failed, and then nothing is destroyed.
        webView?.destroy()
    }
    
    internal fun updateToolbarState(webView: WebView?, title: String?, isGoBackInsteadClose: Boolean) {
        // Animates the following progress, subtitle and icon changes inside rootView.
        TransitionManager.beginDelayedTransition(rootView)
        progressBar.visibility = View.GONE
        toolbar.subtitle = title
        toolbar.setNavigationIcon(
            if (isGoBackInsteadClose) {
                sid.sdk.global.R.drawable.ic_baseline_arrow_24dp
            } else {
                sid.sdk.global.R.drawable.ic_baseline_close_24dp
            }
        )
        // Replaces the earlier listener. With isGoBackInsteadClose true, a click goes back if the
        // WebView has history and finishes otherwise, but does nothing when webView is null; with
        // false it always finishes.
        toolbar.setNavigationOnClickListener {
            if (isGoBackInsteadClose) {
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }
}
