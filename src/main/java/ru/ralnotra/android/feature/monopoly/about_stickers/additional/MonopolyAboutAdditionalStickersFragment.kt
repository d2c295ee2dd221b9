/*
 * Shows a list of additional stickers in a RecyclerView. A delegation adapter with a header
 * delegate and an info delegate, which gets a Glide request manager, is attached when the view is
 * created. After view state is restored, each list from the view model replaces the adapter's
 * items. The adapter is detached again when the view is destroyed.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers.additional

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyAboutAdditionalStickersFragmentBinding

class MonopolyAboutAdditionalStickersFragment :
    Fragment(R.layout.feature_monopoly_about_additional_stickers_fragment) {
    private val binding by fragmentViewBinding { fragment ->
        FeatureMonopolyAboutAdditionalStickersFragmentBinding.bind(fragment.requireView())
    }

    private val viewModel: MonopolyAboutAdditionalStickersViewModel by ViewModelInjector()

    /**
     * The lazy adapter is built on first use in onViewCreated and then kept, so the same instance
     * is reattached to every new view of this fragment.
     */
    private val adapter by lazy {
        ListDelegationAdapter<List<AdditionalStickersData>>(
            getAdditionalStickersHeaderDelegate(),
            getAdditionalStickersInfoDelegate(Glide.with(this))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observing with viewLifecycleOwner ends updates when the view is destroyed and subscribes
        // again for each new view.
        viewModel.stickersInfo.observe(viewLifecycleOwner) { stickers ->
            adapter.items = stickers
            // The items list is swapped whole without diffing, so a full refresh is needed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter lets go of the old RecyclerView, because the adapter lives longer
        // than the view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
