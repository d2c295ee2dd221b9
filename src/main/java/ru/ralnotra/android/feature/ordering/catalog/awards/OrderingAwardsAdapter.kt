/*
 * Builds the list adapter delegates for the awards catalog's non-offer rows: a header, a load
 * error, an empty state and a login prompt. Each delegate handles only items of its own
 * view-object type within the IOffer list and inflates its own view binding. Click callbacks are
 * wired once, when a view holder is created. Only the header and error delegates change their
 * views per item, in their bind blocks.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogAwardsItemHeaderBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemErrorBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogNoBonusesBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogUserUnauthorizedBinding

internal fun headerAdapterDelegate(): AdapterDelegate<List<IOffer>> {
    return adapterDelegateViewBinding<OrderingOfferHeaderVO, IOffer, FeatureOrderingCatalogAwardsItemHeaderBinding>(
        { layoutInflater, parent ->
            FeatureOrderingCatalogAwardsItemHeaderBinding.inflate(
                layoutInflater, parent, false
            )
        }
    ) {
        // Runs on every bind, so a recycled holder never keeps text from a previous item; a null
        // subtitle hides the view and clears its text.
        bind {
            val resources = context.resources
            binding.tvTitle.text = item.title.getString(resources)
            binding.tvSubtitle.isVisible = item.subtitle != null
            binding.tvSubtitle.text = item.subtitle?.getString(resources)
        }
    }
}

internal fun errorAdapterDelegate(
    onRefreshClick: () -> Unit
): AdapterDelegate<List<IOffer>> {
    return adapterDelegateViewBinding<OrderingAwardErrorVO, IOffer, FeatureOrderingCatalogItemErrorBinding>(
        { layoutInflater, parent ->
            FeatureOrderingCatalogItemErrorBinding.inflate(
                layoutInflater,
                parent, false
            )
        }
    ) {
        // Set once at holder creation rather than in bind, because neither the title nor the retry
        // action depends on the item.
        binding.tvErrorTitle.text =
            context.resources.getString(R.string.feature_ordering_awards)

        binding.errorView.onRetryClickListener = View.OnClickListener {
            onRefreshClick()
        }
        // The failure is reassigned on each bind because a reused holder may be showing a
        // different error item.
        bind {
            binding.errorView.failure = item.failure
        }
    }
}

internal fun emptyAdapterDelegate(
    onClickMakeOrder: () -> Unit,
    onCLickExchangeBonuses: () -> Unit,
): AdapterDelegate<List<IOffer>> {
    // There is no bind block, so the layout's content never changes with the item; only the two
    // button callbacks are attached.
    return adapterDelegateViewBinding<OrderingAwardEmptyVO, IOffer, FeatureOrderingCatalogNoBonusesBinding>(
        { layoutInflater, parent -> FeatureOrderingCatalogNoBonusesBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.btnMakeAnOrder.setSafeOnClickListener {
            onClickMakeOrder()
        }

        binding.btnExchangeBonuses.setSafeOnClickListener {
            onCLickExchangeBonuses()
        }
    }
}

internal fun userUnauthorizedAdapterDelegate(
    onClickToLogin: () -> Unit
): AdapterDelegate<List<IOffer>> {
    // Like the empty delegate, this has no bind block; a tap only calls onClickToLogin.
    return adapterDelegateViewBinding<OrderingUserUnauthorized, IOffer, FeatureOrderingCatalogUserUnauthorizedBinding>(
        { layoutInflater, parent -> FeatureOrderingCatalogUserUnauthorizedBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.btnLogin.setSafeOnClickListener {
            onClickToLogin()
        }
    }
}
