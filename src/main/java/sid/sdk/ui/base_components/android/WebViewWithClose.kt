/*
 * Shows a full-width WebView that loads the given URL, with a loading indicator until a page first
 * finishes and a close icon in the top-end corner. Link, page-finished and error events from the
 * WebView client go to the caller's callbacks. Back presses walk the WebView history before
 * calling onClose, and onError is called when no WebView can be created.
 */
package sid.sdk.ui.base_components.android

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import org.koin.generated.DefaultKy.Dimens
import org.koin.generated.DefaultKy.LoadingIndicator
import org.koin.generated.DefaultKy.RotatedIcon
import org.koin.generated.DefaultKy.Theme
import sid.sdk.auth.R

@Composable
internal fun WebViewWithClose(
    url:String,
    modifier:Modifier= Modifier,
    onError:()->Unit={},
    onClose:()->Unit={},
    onPageLoaded:()->Unit={},
    onUrlChanged:(String)->Unit={},
    onUriClick:(Uri)->Unit={},
    onRetry:()->Unit={},
) {

    // Plain client used only as the delegate in shouldOverrideUrlLoading, so clicked links are
    // reported through onUriClick and then left for the WebView to load itself.
    val client = WebViewClient()

    val params = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    val context = LocalContext.current
    // Null when the system WebView cannot be created
    val webView= remember { derivedStateOf<WebView?> { runCatching { WebView(context) }.getOrNull() } }
    // Runs during composition, so onError is called again on every recomposition while the WebView
    // is missing.
    if(webView.value == null) onError()

    // Set to false on the first finished page and never reset, so loading a later URL does not
    // show the indicator again.
    val loaderIsVisible= remember { mutableStateOf(true) }
    Box(modifier = modifier.fillMaxWidth()) {

        webView.value?.let {web->
            AndroidView(
                factory = {
                    web.apply {
                        layoutParams = params
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                request?.url?.let(onUriClick)
                                return client.shouldOverrideUrlLoading(view, request)
                            }

                            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                                super.onPageFinished(view, pageUrl)
                                loaderIsVisible.value = false
                                pageUrl?.let(onUrlChanged)
                                onPageLoaded()
                            }

                            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                                super.onReceivedError(view, request, error)
                                onRetry()
                            }
                        }
                    }
                },
                update = remember(url) { { view: WebView -> view.loadUrl(url) } }
            )
        }
        // Always enabled, so this handler takes every back press while the composable is shown.
        BackHandler(true, remember(webView, onClose) {
            {
                val web = webView.value
                if (web != null && web.canGoBack()) web.goBack() else onClose()
            }
        })
        LoadingIndicator(loaderIsVisible.value)

                // Drawn last in the Box, so the close icon sits above both the WebView and the
                // loading indicator.
                RotatedIcon(modifier = Modifier.align(Alignment.TopEnd).
                padding(top = Dimens.I,end = Dimens.G),
                    degree = 180f, resourceId = R.drawable.ic_cross_black, onClick = onClose)


    }
}


/**
 * Renders the component under the theme with a fixed page.
 */
@Composable
internal fun WebViewWithHeaderTest(){
    Theme()
    WebViewWithClose("https://2gis.ru/")
}
