/*
 * Supplies a list-adapter delegate that shows each ErrorDetail entry in an error widget and passes
 * the widget's action events to the caller's onActionClick callback.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.ui.widget.McErrorView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailErrorBinding

fun errorAdapterDelegate(
    onActionClick: (ErrorMessage) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<ErrorDetail, IDetail, FeatureOffersItemDetailErrorBinding>(
    viewBinding = { layoutInflater, root -> FeatureOffersItemDetailErrorBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is ErrorDetail }
) {

    // This is set once when the view holder is created, so each recycled row keeps a single
    // forwarding listener.
    binding.errorView.onActionClickListener = object : McErrorView.ErrorActionListener {
        override fun onAction(errorMessage: ErrorMessage) = onActionClick(errorMessage)
    }

    // Both the failure and its derived message are set on every bind, so a reused row never keeps
    // an earlier item's error.
    bind {
        binding.errorView.failure = item.failure
        binding.errorView.errorMessage = item.failure.toErrorMessage()
    }
}
