/*
 * Shows a list of PickItem rows in a fixed-height overlay and lets the user pick one or several of
 * them. The companion puts the items, title and pick mode into the arguments. onCreate builds the
 * adapter, whose check and long-click callbacks go to the view model. The view model is started
 * only once. onViewCreated binds the views, then onViewStateRestored attaches observers that push
 * items, the Done button's visibility and hide events back into the UI.
 */
package ru.ralnotra.android.feature.subscription.settings.payment.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.feature.ordering.shared.R
import ru.ralnotra.android.feature.ordering.shared.databinding.FeatureOrderingPickItemFragmentBinding

open class PickItemFragment : FixedHeightOverlayFragment() {

    /**
     * Open so a subclass can supply its own view model; all the listeners and observers below go
     * through this property.
     */
    protected open val viewModel: PickItemViewModel by ViewModelInjector()

    private lateinit var adapter: AsyncListDifferDelegationAdapter<PickItem>

    /**
     * Non-null only between onViewCreated and onDestroyView; subclasses can read it but cannot
     * replace it.
     */
    protected var binding: FeatureOrderingPickItemFragmentBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val isMultiPick = args.getBoolean(ARG_MULTI_PICK)
        // A bundle without items gives the view model an empty list rather than failing.
        val items: List<PickItem> = args.getParcelableArrayList(ARG_ITEMS) ?: emptyList()
        // The adapter is created once per fragment, not per view, so it survives view recreation;
        // isMultiPick lets the delegate choose how rows are checked.
        adapter = AsyncListDifferDelegationAdapter(
            PickItemDiffCallback(),
            pickItemAdapterDelegate(
                isMultiPick,
                { item, isChecked -> viewModel.onItemChecked(item, isChecked) },
                { item -> viewModel.onItemLongClick(item) }
            )
        )
        // The view model receives the arguments only while it has no items, so a kept view model
        // keeps the user's selection after recreation.
        if (viewModel.items.value == null) viewModel.start(items, isMultiPick)
    }

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.feature_ordering_pick_item_fragment, container, false)

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FeatureOrderingPickItemFragmentBinding.bind(requireNotNull(childView)).apply {
            val args = requireArguments()
            // A non-null title string wins over the resource, so createArguments(items,
            // R.string.x, "Cards") shows "Cards" even though titleRes is also stored.
            val title = args.getString(ARG_TITLE)
            if (title != null) {
                tvTitle.text = title
            } else {
                tvTitle.setText(args.getInt(ARG_TITLE_RES))
            }

            recyclerView.addItemDecoration(DividedItemDecoration(view.context))
            recyclerView.adapter = adapter

            ivClose.setOnClickListener {
                viewModel.onCloseClick()
            }
            btnDone.setOnClickListener {
                viewModel.onDoneClicked()
            }
        }
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // onViewCreated runs before onViewStateRestored, so binding is already set here.
        val binding = requireNotNull(this.binding)
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // re-added on the next view without duplicates.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it
        }
        viewModel.isDoneVisible.observe(viewLifecycleOwner) {
            binding.btnDone.isVisible = it
        }
        viewModel.hideNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigateHide()
        })
    }

    @CallSuper
    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view, so it no longer refers to the destroyed
        // RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {

        private const val ARG_MULTI_PICK = "isMultiPick"
        private const val ARG_ITEMS = "items"
        private const val ARG_TITLE_RES = "titleRes"
        private const val ARG_TITLE = "title"

        fun create(
            items: List<PickItem>,
            @StringRes titleRes: Int,
            title: String? = null,
            isMultiPick: Boolean = false
        ): PickItemFragment {
            // Always builds the base class; a subclass can reuse createArguments for its own
            // instance.
            return PickItemFragment().apply {
                arguments = createArguments(items, titleRes, title, isMultiPick)
            }
        }

        fun createArguments(
            items: List<PickItem>,
            @StringRes titleRes: Int,
            title: String? = null,
            isMultiPick: Boolean = false
        ) = Bundle().apply {
            // Copied into an ArrayList because the Bundle API only accepts ArrayList here.
            putParcelableArrayList(ARG_ITEMS, ArrayList(items))
            putInt(ARG_TITLE_RES, titleRes)
            // A null title is stored as null, which makes onViewCreated fall back to titleRes.
            putString(ARG_TITLE, title)
            putBoolean(ARG_MULTI_PICK, isMultiPick)
        }
    }

}
