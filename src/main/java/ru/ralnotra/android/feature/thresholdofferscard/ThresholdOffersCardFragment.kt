/*
 * Base fragment for the threshold offers sheet: it builds one delegation adapter in onCreate,
 * attaches it to the list whenever a view exists, and fills it from the view model's itemsSource.
 * Subclasses supply the view model and extra delegates that are added after the common ones. Offer
 * clicks go to the view model together with navigator callbacks, and closing the sheet notifies
 * the view model.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.thresholdofferscard.databinding.FeatureOffersFragmentThresholdOffersCardBinding

/**
 * Экран предложений для шторки
 */
abstract class ThresholdOffersCardFragment : Fragment(R.layout.feature_offers_fragment_threshold_offers_card), BottomSlideContent {

    /**
     * Binds through requireView(), so reading it while the fragment has no view throws
     * IllegalStateException.
     */
    private val binding: FeatureOffersFragmentThresholdOffersCardBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureOffersFragmentThresholdOffersCardBinding.bind(fragment.requireView())
    }

    /** Адаптер со списком data-классов карточек предложений для отображения в списке */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ISection>

    /**
     * Вью-модель фичи предложений. Ее имплементация
     * реализуется вне этой фичи. Все зависимости
     * фича-логики за рамками данной фичи
     */
    protected abstract val viewModel: ThresholdOffersCardViewModel

    /**
     * Адаптер-делегаты для дополнительных данных которые показываются только на конкретном экране и не показываются на остальных
     */
    protected abstract val screenDependentAdapterDelegates: List<AdapterDelegate<List<ISection>>>

    /**
     * The adapter is built once per fragment instance, not per view, so it survives view
     * recreation; screenDependentAdapterDelegates must already be available here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val glide = Glide.with(this)

        // Horizontal and vertical margins for each offer item, in whole pixels.
        val contentPadding = resources.getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_24)
        val contentMarginVertical = resources.getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_4)

        val offersDelegates = offerAdapterDelegate(
            glide,
            {
                // The view model picks the route and calls either the ordering callback with an
                // offer id or the QR callback with bound data.
                viewModel.onOfferClick(
                    it,
                    { offerId -> navigator.goToOrderingOffer(offerId) },
                    { boundData -> navigator.goToQrOffer(boundData) }
                )
            },
            {
                // Each offer item drops its border and gets margins; the cast requires
                // MarginLayoutParams, otherwise ClassCastException.
                it.offerView.showBorder = false
                (it.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = contentPadding
                    rightMargin = contentPadding
                    topMargin = contentMarginVertical
                    bottomMargin = contentMarginVertical
                }
            }
        ) as AdapterDelegate<List<ISection>>

        val commonAdapterDelegates = listOf(
            offersDelegates,
            thresholdOffersRulesHeaderDelegate(),
            thresholdOffersPriceDiffHeaderDelegate(),
            thresholdOffersBottomSpaceDelegate()
        )

        // Screen-specific delegates come last, so when several delegates accept the same item, a
        // common delegate is chosen first.
        val adapterDelegates = commonAdapterDelegates + screenDependentAdapterDelegates

        adapter = object : AsyncListDifferDelegationAdapter<ISection>(
            ListItemDiffUtilCallback(),
            *adapterDelegates.toTypedArray()
        ), ElementAdapter {
            // Only OfferVO items have an element id; other sections and out-of-range positions,
            // such as 5 in a three-item list, give null via getOrNull.
            override fun getElementId(position: Int): String? {
                val item = items.getOrNull(position)
                return if (item is OfferVO) return item.id else null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view gets the same adapter, so items already loaded show again after view
        // recreation.
        binding.rvOffers.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the destroyed list.
        binding.rvOffers.adapter = null
        // Clearing happens before super so the binding can still reach the view.
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observing with viewLifecycleOwner adds a fresh observer for each view and removes it
        // when that view is destroyed; setItems diffs new lists using ListItemDiffUtilCallback.
        viewModel.itemsSource.observe(viewLifecycleOwner, adapter::setItems)
    }

    override fun onClose() {
        super.onClose()
        // The view model learns that the sheet was closed, after the base close handling runs.
        viewModel.onCloseFragment()
    }

    /**
     * Used only from the offer-click callbacks passed to the view model.
     */
    protected val navigator: ThresholdOffersNavigator by NavigatorInjector()
}
