/*
 * Fragment page that shows a food-delivery prize chosen by sticker id. newInstance stores the id,
 * and onCreate copies it into the view model's selectedPrizeId. onViewCreated wires the site
 * button, and onViewStateRestored attaches observers that render prize details and status into the
 * binding. The page callbacks return constants: no toolbar, back and retry off, always visible and
 * swipeable.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFoodDeliveryBinding
import ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryViewModel

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.McErrorView

class FoodDeliveryFragment : Fragment(R.layout.feature_monopoly_food_delivery), ChildFragmentCallbacks {

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun onVisible() {
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isRetryEnabled(): Boolean {
        return false
    }

    override fun onHidden() {
    }

    override fun isPageVisible(): Boolean {
        return true
    }
    /**
     * Supplied by ViewModelInjector on first access. onCreate reads it before any view exists.
     */
    val viewModel: FoodDeliveryViewModel by ViewModelInjector()
    /**
     * Nullable, so each use wraps it in checkNotNull, which throws IllegalStateException when no
     * view is bound.
     */
    private val binding: FeatureMonopolyFoodDeliveryBinding? by viewBinding(this, FoodDeliveryBindingFactory)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val model = viewModel
        // If the arguments bundle or the stickerId key is missing, selectedPrizeId is left
        // untouched. The key must match the one newInstance writes.
        getArguments()?.getString("stickerId")?.let {
            model.selectedPrizeId.setValue(it)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Requires the binding to exist once the view is created; only the site button gets a
        // listener here.
        checkNotNull(this.binding).btSite.setOnClickListener(FragmentClickListener7(this, 1))
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        val currentBinding = checkNotNull(this.binding)
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are attached again for each new view.
        viewModel.prizeDetails.observe(getViewLifecycleOwner(), FoodDeliveryStateRenderer(0, currentBinding, this))
        viewModel.prizeStatus.observe(getViewLifecycleOwner(), BindingStateRenderer(currentBinding, 2))
    }

    companion object {

        /**
         * Puts the sticker id in the arguments bundle, which survives fragment recreation, so
         * onCreate can read it again.
         */
        fun newInstance(stickerId: String): FoodDeliveryFragment {
            val fragment = FoodDeliveryFragment()
            val bundle = Bundle()
            bundle.putString("stickerId", stickerId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun isSwipeable(): Boolean {
        return true
    }


    /**
     * Builds the binding from the inflated root by checking child views in a fixed order.
     */
    object FoodDeliveryBindingFactory : Function1<View, FeatureMonopolyFoodDeliveryBinding> {
        override fun invoke(view: View): FeatureMonopolyFoodDeliveryBinding {
            // id always names the view being looked up, so the error below reports the first
            // missing one. For example, with btSite present but clContent absent, id is still
            // R.id.clContent when the nesting falls through.
            var id = R.id.btSite
            val btSite: Button? = ViewBindings.findChildViewById(view, R.id.btSite)
            if (btSite != null) {
                id = R.id.clContent
                val clContent: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clContent)
                if (clContent != null) {
                    // The root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val clRoot = view as ConstraintLayout
                    id = R.id.divider
                    val divider: View? = ViewBindings.findChildViewById(view, R.id.divider)
                    if (divider != null) {
                        id = R.id.errorView
                        val errorView: McErrorView? = ViewBindings.findChildViewById(view, R.id.errorView)
                        if (errorView != null) {
                            id = R.id.ivImage
                            val image: ImageView? = ViewBindings.findChildViewById(view, R.id.ivImage)
                            if (image != null) {
                                id = R.id.tvDescription
                                val description: TextView? = ViewBindings.findChildViewById(view, R.id.tvDescription)
                                if (description != null) {
                                    id = R.id.tvLabel
                                    val tvLabel: TextView? = ViewBindings.findChildViewById(view, R.id.tvLabel)
                                    if (tvLabel != null) {
                                        id = R.id.tvTitle
                                        val title: TextView? = ViewBindings.findChildViewById(view, R.id.tvTitle)
                                        if (title != null) {
                                            return FeatureMonopolyFoodDeliveryBinding(
                                                clRoot,
                                                btSite,
                                                clContent,
                                                divider,
                                                errorView,
                                                image,
                                                description,
                                                title
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the recorded id into
            // a readable name for the message.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
    }
}
