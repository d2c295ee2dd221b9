/*
 * Shows a prize header. The create method stores the prize id and info flag as arguments, onCreate
 * hands them to the view model, and the resulting header is written to the bound view on each
 * change while the view lives.
 */
package ru.ralnotra.android.feature.monopoly.prize.info

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizeInfoBinding

class PrizeInfoFragment : Fragment(R.layout.feature_monopoly_prize_info) {

    private val viewModel: PrizeInfoViewModel by ViewModelInjector()
    private val binding: FeatureMonopolyPrizeInfoBinding by fragmentViewBinding {
        FeatureMonopolyPrizeInfoBinding.bind(it.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives a null id, which start ignores, and a false flag.
        val prizeId = arguments?.getString("prizeId")
        val isInfo = arguments?.getBoolean("info") ?: false
        viewModel.start(prizeId, isInfo)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.livePrizeHeader.observe(viewLifecycleOwner, {
            binding.prizeHeaderView.prizeHeader = it
        })
    }

    companion object {
        /**
         * These keys must match the ones read in onCreate.
         */
        fun create(prizeId: String, isInfo: Boolean = false) = PrizeInfoFragment().apply {
            arguments = Bundle().apply {
                putString("prizeId", prizeId)
                putBoolean("info", isInfo)
            }
        }
    }
}
