/*
 * On each non-null web-view event, clears and hides the web view, waits one second, then notifies
 * the fragment and clears the view model's web-view state.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class AuthWebViewCollector(
    private val fragment: AuthFragment,
    private val binding: WebViewHolder
) : FlowCollector<Unit?> {

    override suspend fun emit(value: Unit?) {
        if (value != null) {
            val webView = binding.webView
            webView.loadUrl("")
            webView.visibility = View.INVISIBLE
            delay(1000L)
            fragment.onWebViewClosed()
            fragment.viewModel.webViewState.value = null
        }
    }
}
