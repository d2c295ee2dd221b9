/*
 * Binds an error list item by copying the item's failure, and a message derived from it, into the
 * error view, and by wiring the view's retry button to the supplied callback.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemErrorBinding

internal class ErrorBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionError, FeatureSubscriptionItemErrorBinding>,
    private val onRetryClick: () -> Unit
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so each bind rewrites all three view properties from holder.item and
     * assigns a new retry listener.
     */
    override fun invoke(item: List<Any>) {
        holder.binding.errorView.apply {
            failure = holder.item.failure
            errorMessage = holder.item.failure.toErrorMessage()
            onRetryClickListener = View.OnClickListener {
                onRetryClick()
            }
        }
    }
}
