/*
 * Shows sticker info items in a RecyclerView. The adapter is created lazily and attached in
 * onViewCreated. The view model's LiveData is observed after view state is restored, and each
 * emission replaces all adapter items. The adapter is detached again in onDestroyView.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.datasource.api.model.StickerInfoDto
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyAboutStickersFragmentBinding

class MonopolyAboutStickersFragment : Fragment(R.layout.feature_monopoly_about_stickers_fragment) {

    private val viewModel: MonopolyAboutStickersViewModel by ViewModelInjector()

    /**
     * Glide is bound to this fragment, so the delegate's image loads follow the fragment's
     * lifecycle.
     */
    private val adapter by lazy {
        ListDelegationAdapter<List<StickerInfoDto>>(
            getStickersDelegate(Glide.with(this))
        )
    }

    private val binding: FeatureMonopolyAboutStickersFragmentBinding by fragmentViewBinding { fragment ->
        FeatureMonopolyAboutStickersFragmentBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(binding).recyclerView.adapter = adapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(viewModel) {
            stickersInfo.observe(viewLifecycleOwner) {
                adapter.items = it
                // A full refresh is needed because assigning items swaps the list with no diffing.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached here before the view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
