/*
 * Shows the monopoly prize categories in a list fed by the view model's LiveData, and opens prize
 * details on a click. The adapter is created once in onCreate and attached to each new view. Items
 * arrive once view state is restored, and the adapter is detached when the view is destroyed.
 */
package ru.ralnotra.android.feature.monopoly.prize_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizesFragmentBinding

class MonopolyPrizesFragment : Fragment(R.layout.feature_monopoly_prizes_fragment) {

    private val viewModel: MonopolyPrizesViewModel by ViewModelInjector()

    private val navigator: MonopolyPrizesNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureMonopolyPrizesFragmentBinding.bind(fragment.requireView())
    }

    private lateinit var adapter: AsyncListDifferDelegationAdapter<PrizeCategoryVO>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so the same adapter and its differ outlive view recreation. Glide is
        // bound to this fragment, and the recycled view pool is handed to the category delegate.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            prizeCategoryAdapterDelegate(
                Glide.with(this),
                RecyclerView.RecycledViewPool(),
                mutableMapOf()
            ) {
                // Navigation runs before the analytics event on every click.
                navigator.goToPrizeInfo(it)
                viewModel.sendPrizeClickAnalyticEvent()
            } as AdapterDelegate<List<PrizeCategoryVO>>
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            adapter = this@MonopolyPrizesFragment.adapter
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so each
        // recreated view subscribes once. The async list differ compares the new list against the
        // previous one.
        viewModel.dataSet.observe(viewLifecycleOwner, {
            adapter.items = it
        })
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view, from the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
