/*
 * Shows a user's instant prizes as three horizontal lists inside one scrolling container, fed by
 * three LiveData lists from the view model, with an empty stub replacing each list's subtitle and
 * list when its data is empty. Taps on any card go to onPrizeClicked, which passes the prize id
 * and one callback per destination to the view model; the chosen callback opens a screen through
 * the navigator. The parent fragment drives this one through MyPrizesContent: it asks whether the
 * content can still scroll up and pushes a vertical translation. In the other direction it
 * receives scroll deltas through the OnScrollListener captured in onAttach. The translation is
 * kept in a field so a value set while no view exists is applied once the view is created.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentMyPrizesInstantBinding
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesContent
import ru.ralnotra.android.feature.monopoly.myprizes.OnScrollListener
import ru.ralnotra.android.feature.monopoly.shared.IPrize
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom
import ru.ralnotra.android.feature.monopoly.shared.stickerAdapterDelegate

internal class InstantPrizesFragment : Fragment(R.layout.feature_monopoly_fragment_my_prizes_instant),
    MyPrizesContent {

    private val viewModel: InstantPrizesViewModel by ViewModelInjector()
    private val navigator: InstantPrizesNavigator by NavigatorInjector()
    private val binding: FeatureMonopolyFragmentMyPrizesInstantBinding
            by fragmentViewBinding { fragment -> FeatureMonopolyFragmentMyPrizesInstantBinding.bind(fragment.requireView()) }

    /**
     * One Glide request manager, bound to this fragment's lifecycle, is shared by all three
     * adapters so image loads stop with the fragment.
     */
    private val requestManager: RequestManager by lazy(LazyThreadSafetyMode.NONE) {
        Glide.with(this)
    }
    /**
     * This list has only the sticker delegate, while the partner and high-price lists can also
     * render prize stubs.
     */
    private val mcdAdapter: AsyncListDifferDelegationAdapter<IPrize> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            stickerAdapterDelegate(requestManager, ::onPrizeClicked)
        )
    }
    private val partnerAdapter: AsyncListDifferDelegationAdapter<IPrize> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            prizeStubAdapterDelegate(requestManager, ::onPrizeClicked),
            stickerAdapterDelegate(requestManager, ::onPrizeClicked)
        )
    }
    private val highPriceAdapter: AsyncListDifferDelegationAdapter<IPrize> by lazy {
        AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            prizeStubAdapterDelegate(requestManager, ::onPrizeClicked),
            stickerAdapterDelegate(requestManager, ::onPrizeClicked)
        )
    }

    /**
     * Last translation from the parent; it survives view recreation and is reapplied in
     * onViewCreated.
     */
    private var contentTranslationY: Float = 0f
    private var onScrollListener: OnScrollListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement OnScrollListener: the unchecked cast throws if the
        // parent is missing or of another type.
        onScrollListener = parentFragment as OnScrollListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerViewMcD.adapter = mcdAdapter
        binding.recyclerViewPartner.adapter = partnerAdapter
        binding.recyclerViewHighPrice.adapter = highPriceAdapter

        // Выключаем вложенную прокрутку списков
        binding.recyclerViewMcD.isNestedScrollingEnabled = false
        binding.recyclerViewPartner.isNestedScrollingEnabled = false
        binding.recyclerViewHighPrice.isNestedScrollingEnabled = false

        // Each list gets its own snap listener instance, so snapping state is not shared between
        // lists.
        binding.recyclerViewMcD.addOnScrollListener(StartSnapOnScrollListener())
        binding.recyclerViewPartner.addOnScrollListener(StartSnapOnScrollListener())
        binding.recyclerViewHighPrice.addOnScrollListener(StartSnapOnScrollListener())

        binding.content.setOnScrollChangeListener(viewOnScrollListener)
        // Restores a translation the parent may have set before this view existed.
        binding.content.translationY = contentTranslationY
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed in onDestroyView and registered
        // again for each new view. Content goes INVISIBLE rather than GONE while loading, which
        // keeps its layout size and scroll position.
        viewModel.loading.observe(viewLifecycleOwner, { loading ->
            binding.content.visibility = if (loading) View.INVISIBLE else View.VISIBLE
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        })
        viewModel.foodPrizes.observe(viewLifecycleOwner, { prizes ->
            mcdAdapter.setItems(prizes)

            // An empty list hides the subtitle and the list together and shows that section's
            // empty stub, and a non-empty one does the reverse. The same pattern repeats for the
            // other two sections.
            if (prizes.isEmpty()){
                binding.tvSubtitleMcD.visibility = View.GONE
                binding.recyclerViewMcD.visibility = View.GONE
                binding.emptyViewMcd.root.visibility = View.VISIBLE
            }else{
                binding.emptyViewMcd.root.visibility = View.GONE
                binding.tvSubtitleMcD.visibility = View.VISIBLE
                binding.recyclerViewMcD.visibility = View.VISIBLE
            }
        })
        viewModel.partnerPrizes.observe(viewLifecycleOwner, { prizes ->
            partnerAdapter.setItems(prizes)

            if (prizes.isEmpty()){
                binding.tvSubtitlePartner.visibility = View.GONE
                binding.recyclerViewPartner.visibility = View.GONE
                binding.emptyViewPartner.root.visibility = View.VISIBLE
            }else{
                binding.emptyViewPartner.root.visibility = View.GONE
                binding.tvSubtitlePartner.visibility = View.VISIBLE
                binding.recyclerViewPartner.visibility = View.VISIBLE
            }
        })
        viewModel.highPricePrizes.observe(viewLifecycleOwner, { prizes ->
            highPriceAdapter.setItems(prizes)

            if (prizes.isEmpty()){
                binding.tvSubtitleHighPrice.visibility = View.GONE
                binding.recyclerViewHighPrice.visibility = View.GONE
                binding.emptyViewHighPrice.root.visibility = View.VISIBLE
            }else{
                binding.emptyViewHighPrice.root.visibility = View.GONE
                binding.tvSubtitleHighPrice.visibility = View.VISIBLE
                binding.recyclerViewHighPrice.visibility = View.VISIBLE
            }
        })
    }

    override fun onDestroyView() {
        // Adapters are fields that outlive the view, so they are detached here to keep them from
        // holding the destroyed RecyclerViews; the next view reattaches the same instances.
        binding.recyclerViewMcD.adapter = null
        binding.recyclerViewPartner.adapter = null
        binding.recyclerViewHighPrice.adapter = null
        // The cast selects the NestedScrollView overload, since a bare null would match both that
        // and View's own scroll-change setter.
        binding.content.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onDestroyView()
    }

    override fun onDetach() {
        // Drops the reference to the parent so it is not kept after detachment.
        onScrollListener = null
        super.onDetach()
    }

    override fun canContentScrollUp(): Boolean {
        // The view check comes first so the binding is not read when no view is attached.
        return if (view != null && binding.content.visibility == View.VISIBLE) {
            // A direction of -1 asks whether the content can still move toward its top; while
            // loading, the content is hidden, so the answer is false.
            binding.content.canScrollVertically(-1)
        } else {
            false
        }
    }

    /**
     * Called by the parent at any time; the value is stored first and applied to the view only if
     * one exists.
     */
    override fun updateContentTranslationY(translationY: Float) {
        contentTranslationY = translationY
        if (view != null) {
            binding.content.translationY = contentTranslationY
        }
    }

    /**
     * Deltas are old minus new, so scrolling from scrollY 100 to 140 reports dy = -40, and
     * scrolling back up gives positive values.
     */
    private val viewOnScrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        onScrollListener?.onScrolled(v, oldScrollX - scrollX, oldScrollY - scrollY)
        Unit
    }

    /**
     * The view model decides from the prize id which callback to invoke, and this method only maps
     * each to a navigator route. The partner route also passes MY_PRIZES as the origin together
     * with the sticker and partner ids.
     */
    private fun onPrizeClicked(prize: IPrize) {
        viewModel.onPrizeClick(
            foodCardNavCallback = {
                navigator.goToMonopolyFoodDeliveryCard(it)
            },
            foodOrderingCardNavCallback = {
                navigator.goToMonopolyFoodOrderingCard(it)
            },
            foodStickerNavCallback = {
                navigator.goToMonopolyFoodSticker(it)
            },
            promoCodesNavCallback = {
                navigator.goToMonopolyPromocodes(it)
            },
            partnerPrizeNavCallback = {
                navigator.goToMonopolyPartnerPrize(
                    NavigationFrom.MY_PRIZES,
                    it.stickerId,
                    it.prizePartnerId
                )
            },
            nonFoodLowPricePrizeNavCallback = {
                navigator.goToMonopolyNonFoodLowPricePrize(it)
            },
            nonFoodHighPricePrizeNavCallback = {
                navigator.goToMonopolyNonFoodHighPricePrize(it)
            },
            prizeId = prize.id
        )
    }
}
