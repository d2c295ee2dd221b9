/*
 * Slide-up screen that shows a restaurant on a map. In onCreate the restaurant id from the
 * fragment arguments is pushed into the view model. In onAttach MapKit is initialized and the map
 * presenter gets the context, and onDetach resets the presenter. The view binding exists between
 * onViewCreated and onDestroyView, and onViewStateRestored registers observers for map points,
 * route availability, title, subtitle and close actions, which relies on the binding already being
 * set.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingMapFragmentBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.apegroup.mcdonaldsrussia.R
import com.yandex.mapkit.MapKitFactory

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

class MapFragment : SlideUpFragment() {

    private val viewModel by ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    private val mapKitDelegate = RestaurantMapPresenter()

    private var binding: FeatureOrderingMapFragmentBinding? = null

    override fun createContentView(inflater: LayoutInflater, parent: SwipeToHideLayout): View {
        return inflater.inflate(R.layout.feature_ordering_map_fragment, parent, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mapKitDelegate.apply {
            // MapKit is initialized with the application context before the presenter receives the
            // fragment's context.
            MapKitFactory.initialize(context.applicationContext)
            attachContext(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // A missing restaurantId argument throws here instead of leaving the view model
            // without an id.
            restaurantId.setValue(
                requireNotNull(requireArguments().getString("restaurantId"))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // contentView comes from createContentView, and checkNotNull fails if it has not been
        // created.
        val binding = FeatureOrderingMapFragmentBinding.bind(checkNotNull(contentView))
        this.binding = binding
        with(binding) {
            mapKitDelegate.attach(viewLifecycleOwner, mapView)
            ivClose.setOnClickListener { close() }

            tvRoute.setOnClickListener {
                viewModel.onRouteClick()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        mapKitDelegate.reset()
        super.onDetach()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.let {
            // This fails if it runs before onViewCreated has stored the binding.
            checkNotNull(it)
            viewModel.points.observe(viewLifecycleOwner) { points ->
                mapKitDelegate.setUpMap(it.mapView, points)
            }

            // The route button is enabled only while a route value is present.
            viewModel.route.observe(viewLifecycleOwner) { route ->
                it.tvRoute.isEnabled = route != null
            }

            viewModel.restaurantTitle.observe(viewLifecycleOwner) { title ->
                binding?.tvAddress?.text = title
            }

            viewModel.restaurantSubtitle.observe(viewLifecycleOwner) { subtitle ->
                binding?.tvDistance?.text = subtitle
            }

            // Any action event closes the screen.
            viewModel.actions.observe(viewLifecycleOwner, EventObserver { close() })
        }

    }
}
