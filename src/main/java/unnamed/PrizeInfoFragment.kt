/*
 * Shows prize details: arguments are copied into the view model in onCreate, and the prizeInfo
 * LiveData drives the bound views once view state is restored.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizeInfoBinding
import ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoViewModel

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class PrizeInfoFragment : Fragment(R.layout.feature_monopoly_prize_info) {

    private val viewModel: PrizeInfoViewModel by ViewModelInjector()

    private val binding by viewBinding(FeatureMonopolyPrizeInfoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prizeId = arguments?.getString("prizeId")
        // A missing bundle or missing key both give false.
        val info = arguments?.getBoolean("info") ?: false
        viewModel.also {
            it.info = info
            // Without a prizeId argument the view model's current prizeId value is left unchanged.
            if (prizeId != null) {
                it.prizeId.value = prizeId
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).apply {
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // and a fresh one is added for each new view.
            viewModel.prizeInfo.observe(viewLifecycleOwner, ViewActionHandler(this))
        }
    }

    companion object
}
