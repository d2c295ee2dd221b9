/*
 * Screen showing pickup information during checkout, hosted as a child fragment that has a close
 * button but no toolbar. onCreate copies the pickup type from the arguments into the view model
 * before any view exists. Once the view is created, the done button navigates back. After state
 * restore, the fragment observes pickup items and error events through observers tied to the view
 * lifecycle and the binding.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingPickUpInfoFragmentBinding
import ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoViewModel
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class PickUpInfoFragment : Fragment(R.layout.feature_ordering_pick_up_info_fragment),
    ChildFragmentCallbacks {

    private val viewModel: PickUpInfoViewModel by ViewModelInjector()
    private val navigator: OrderingNavigator by NavigatorInjector()
    private val binding: FeatureOrderingPickUpInfoFragmentBinding? by viewBinding(
        FeatureOrderingPickUpInfoFragmentBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was supplied. as? yields null for a missing or
        // mismatched value, so pickUpType may be set to null.
        val type = requireArguments().getSerializable("pickUpVOType") as? PickUpVO.PickUpType
        viewModel.pickUpType.value = type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).btnDone.setOnClickListener { navigator.goBack() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // checkNotNull throws IllegalStateException if this runs while no view is bound.
        val binding = checkNotNull(binding)
        with(viewModel) {
            pickUpItems.observe(viewLifecycleOwner, PickUpTypeObserver(binding, this@PickUpInfoFragment))
            errorEvent.observe(viewLifecycleOwner, ClearErrorObserver(2, binding, this@PickUpInfoFragment))
        }
    }

    override val isTrackable: Boolean
        get() = true

    override val isToolbarVisible: Boolean
        get() = false

    override val isHomeEnabled: Boolean
        get() = false

    override val isOverlayEnabled: Boolean
        get() = false

    override val isCloseEnabled: Boolean
        get() = true

    override fun onShown() {}

    override fun onHidden() {}

    companion object
}
