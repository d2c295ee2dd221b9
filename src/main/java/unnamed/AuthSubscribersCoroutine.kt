/*
 * Coroutine body that collects the view model's web-view events with an AuthWebViewCollector and
 * suspends for as long as that collection runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class AuthSubscribersCoroutine(
    private val fragment: AuthFragment,
    private val binding: WebViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.webViewEvents.upstream.collect(AuthWebViewCollector(fragment, binding))
    }
}
