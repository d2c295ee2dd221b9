/*
 * Calls authorize with the given sid and method only when the view model's current pay strategy is
 * not PayWithBinding, and otherwise does nothing.
 */
package unnamed

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.SdkAuthRequestBody

public suspend fun AuthOwner.payWithBinding(
  sid: SidAuthResultModel,
  authMethod: SdkAuthRequestBody.AuthMethod
) {
  if (viewModel.payStrategyState.state.value !is PayStrategy.PayWithBinding) {
    authorize(sid, authMethod)
  }
}
