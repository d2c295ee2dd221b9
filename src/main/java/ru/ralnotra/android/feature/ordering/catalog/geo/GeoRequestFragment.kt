/*
 * Shows a non-scrolling bottom-slide screen that asks for location access, then hands the user on
 * to the catalog or a restaurant picker. Launch flags go to the view model in onCreate, and the
 * view model drives the UI through LiveData: the permission group's visibility plus back and
 * catalog navigation. A settings tap goes to the view model, which calls back with either a
 * location-settings action or a list of permissions. The fragment then requests the permissions or
 * opens a settings screen, and sets a flag that onResume consumes to re-run the matching check.
 */
package ru.ralnotra.android.feature.ordering.catalog.geo

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogGeoFragmentBinding

class GeoRequestFragment : Fragment(R.layout.feature_ordering_catalog_geo_fragment), BottomSlideContent {

    private val viewModel: GeoRequestViewModel by ViewModelInjector()
    private val navigator: GeoRequestNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingCatalogGeoFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Written only through create and passed unchanged to the view model in onCreate.
     */
    private var proceedToCatalog by args.boolean()

    private var requestTag by args.string()

    private var isAwardAdded by args.boolean()

    // Set before leaving for the settings screens, re-checked in onResume.
    private var needCheckPermission: Boolean = false

    /**
     * Set just before opening the system location settings; onResume clears it and reports a
     * possible provider change.
     */
    private var needCheckProvider: Boolean = false

    /**
     * A plain field, not saved, so after recreation the next permission tap launches the in-app
     * request again.
     */
    private var locationPermissionRequested: Boolean = false

    /**
     * Registered while the fragment is constructed, as the result API requires; the granted map is
     * ignored and the view model re-checks with true.
     */
    internal val requestLocationPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { viewModel.checkLocationPermission(true) }

    override val canScroll: Boolean = false

    companion object {
        fun create(
            proceedToCatalog: Boolean = false,
            requestTag: String = "",
            isAwardAdded: Boolean = false
        ): GeoRequestFragment {
            return GeoRequestFragment().apply {
                this.proceedToCatalog = proceedToCatalog
                this.requestTag = requestTag
                this.isAwardAdded = isAwardAdded
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again when the view is rebuilt.
        viewModel.start(proceedToCatalog, requestTag, isAwardAdded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btSelect.setOnClickListener {
            // The navigator returns LiveData for the picked restaurant, and the view model
            // observes it.
            viewModel.observeRestaurantSource(navigator.goToOrderingRestaurantSelect(isAwardAdded))
        }
        binding.tvSettings.setOnClickListener {
            viewModel.onSettingsClick(
                {
                    // First callback: location services are off, so the user changes them in
                    // system settings.
                    needCheckProvider = true
                    navigator.goToLocationSystemSettings()
                },
                {
                    // Second callback receives the permission names to request.
                    when {
                        // Once requested, a denied permission without a rationale can no longer be
                        // requested in-app, so the user is sent to app settings and the check is
                        // repeated on return.
                        locationPermissionRequested &&
                            it.any { permission -> !shouldShowRequestPermissionRationale(permission) } -> {
                            needCheckPermission = true
                            navigator.goToAppSettings()
                        }
                        else -> {
                            // Marks that the system dialog has been shown once, enabling the
                            // app-settings branch on later taps.
                            locationPermissionRequested = true
                            requestLocationPermissionsLauncher.launch(it)
                        }
                    }
                }
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.run {
            // Observers use viewLifecycleOwner so they detach with the view and are not doubled
            // when it is recreated.
            isGeoVisible.observe(viewLifecycleOwner) {
                binding.groupPermission.isVisible = it
            }
            backNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goBack() })
            restaurantCatalogNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToCatalog(it) })
        }
    }

    override fun onResume() {
        super.onResume()
        if (needCheckPermission) {
            // Each flag is cleared before its check so one return from settings triggers exactly
            // one check; false here versus true in the launcher callback tells the view model
            // where the check came from.
            needCheckPermission = false
            viewModel.checkLocationPermission(false)
        }
        if (needCheckProvider) {
            needCheckProvider = false
            viewModel.onProviderSettingsChanged()
        }
    }
}
