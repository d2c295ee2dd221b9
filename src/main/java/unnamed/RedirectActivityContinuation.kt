/*
 * Suspending collector whose kind picks the source. Kind 0 collects the SharedFlowWrapper's
 * upstream into a RedirectActivityAction for the RedirectActivity; any other kind collects a
 * FilterNotNullFlow into an ActionCollector for the SPayHelpersFragment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

public class RedirectActivityContinuation(
    private val flow: Flow<Any?>,
    private val payload: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      when (kind) {
          0 -> (this.flow as SharedFlowWrapper).upstream.collect(RedirectActivityAction((this.payload as RedirectActivity), 1))
          else -> (this.flow as FilterNotNullFlow).collect(ActionCollector((this.payload as SPayHelpersFragment)))
      }
  }
}
