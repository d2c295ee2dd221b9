/*
 * Displays an instant food prize chosen by a sticker id from the fragment arguments, which
 * onCreate passes to the view model. Once view state is restored, prize updates show the content
 * and fill the image, title and description, while error updates hide the content and show the
 * error view instead. The site button hands a value supplied by the view model to the navigator's
 * delivery route.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.delivery

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.domain.monopoly.InstantFoodPrize
import ru.ralnotra.android.domain.monopoly.SelectionType
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFoodDeliveryBinding

class FoodDeliveryFragment : Fragment(R.layout.feature_monopoly_food_delivery),
    BottomSlideContent {

    companion object {

        /**
         * Stores the id under the "stickerId" key that onCreate reads back; a fragment built
         * without this factory has no arguments and passes null to start.
         */
        fun create(stickerId: String): FoodDeliveryFragment {
            val fragment = FoodDeliveryFragment()
            fragment.arguments = Bundle().apply {
                putString("stickerId", stickerId)
            }
            return fragment
        }
    }

    private val viewModel: FoodDeliveryViewModel by ViewModelInjector()

    private val navigator: FoodDeliveryNavigator by NavigatorInjector()

    private val binding: FeatureMonopolyFoodDeliveryBinding by fragmentViewBinding { fragment ->
        FeatureMonopolyFoodDeliveryBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it is not repeated when only the view
        // is recreated, such as on a back-stack return.
        viewModel.start(arguments?.getString("stickerId"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btSite.setOnClickListener {
            viewModel.onSiteClick {
                navigator.goToDelivery(it)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // registering them again each time a view is restored does not stack duplicates.
        viewModel.foodPrize.observe(viewLifecycleOwner) { foodPrize ->
            binding.clContent.isVisible = true
            binding.errorView.isVisible = false
            fillFoodPrize(foodPrize!!)
        }
        viewModel.error.observe(viewLifecycleOwner) { errorModel ->
            binding.clContent.isVisible = false
            binding.errorView.isVisible = true
            binding.errorView.errorMessage = errorModel
        }
    }

    private fun fillFoodPrize(foodPrize: InstantFoodPrize) {
        Glide.with(this).load(foodPrize.imageLarge.selectUrl(resources.displayMetrics))
            .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder_large).into(binding.ivImage)
        // Only the DELIVERY selection wraps the name in the formatted title string; any other
        // selection shows the bare name.
        binding.tvTitle.text = if (foodPrize.selection == SelectionType.DELIVERY)
            resources.getString(R.string.feature_monopoly_food_title, foodPrize.name)
        else
            foodPrize.name
        // A null description hides the text view instead of leaving an empty gap.
        binding.tvDescription.isVisible = foodPrize.description != null
        binding.tvDescription.text = foodPrize.description
    }
}
