/*
 * Base fragment that connects a map view to a view model and is completed by subclasses, which
 * supply the view model, navigator, map view and buttons binding. Lifecycle calls go to the map
 * helper, and clicks on the zoom and location buttons become view-model calls. View-model events
 * are replayed onto the map, snackbars, permission requests and the navigator. The helper reports
 * each camera position, and the fragment keeps it and writes it to the saved-state bundle. That
 * position is read back in onCreate and applied in onViewStateRestored. Opening a settings screen
 * sets a flag, and onResume turns that flag into a recheck on return.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.google.android.material.snackbar.Snackbar
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.mapview.MapView
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapButtonsBinding

/**
 * The fragment acts as the helper's camera listener and as the listener for the rationale dialog's
 * buttons.
 */
abstract class MapFragment : Fragment,
    MapViewHelper.CameraPositionListener,
    NotificationDialogListener {

    protected abstract val viewModel: MapViewModel

    protected abstract val navigator: MapNavigator

    /**
     * Must be non-null by onViewCreated, where requireNotNull throws otherwise; while it is null,
     * snackbar events are dropped.
     */
    protected abstract val mapView: MapView?

    protected abstract val buttonsBinding: FeatureRestaurantsMapButtonsBinding?

    protected open val mapHelper = MapViewHelper().apply { this.cameraPositionListener = this@MapFragment }

    /**
     * Null until the helper reports a position or a saved one is restored; a null value is neither
     * saved nor applied.
     */
    private var lastCameraPosition: CameraPosition? = null

    /**
     * Held while the rationale dialog is open, so that onPositiveClick can request the same set.
     */
    private var locationPermissions: Array<String>? = null

    /**
     * Set before opening app settings and cleared in onResume, so the recheck runs once per visit.
     */
    private var needCheckPermission = false

    /**
     * Same one-shot pattern as needCheckPermission, used for the location system settings screen.
     */
    private var needCheckProvider = false

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed and before it is created.
     */
    private val requestLocationPermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The granted-result map is ignored; the view model rechecks the permission itself, with
        // true here and false from onResume.
        viewModel.checkLocationPermission(true)
    }

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /* Fragment LifecycleCallbacks */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mapHelper.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lastCameraPosition = restoreCameraPosition(savedInstanceState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The helper needs the view lifecycle owner so its map work follows the view, not the
        // fragment.
        mapHelper.onViewCreated(
            viewLifecycleOwner,
            requireNotNull(mapView)
        )
        // The binding is optional, so a subclass without buttons skips the wiring.
        buttonsBinding?.run {
            ivMyLocation.setOnClickListener {
                viewModel.onMyLocationClick()
            }
            ivZoomIn.setOnClickListener {
                viewModel.onZoomInClick()
            }
            ivZoomOut.setOnClickListener {
                viewModel.onZoomOutClick()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied before the observers are attached, so a restored position is shown before any
        // event moves the camera.
        lastCameraPosition?.let { lastCameraPosition ->
            mapHelper.moveCamera(lastCameraPosition)
        }
        viewModel.moveCameraEvent.observe(viewLifecycleOwner, EventObserver { coordinates ->
            if (coordinates.isNotEmpty()) {
                mapHelper.moveCamera(coordinates)
            }
        })
        viewModel.zoomInEvent.observe(viewLifecycleOwner, EventObserver {
            // Each click changes zoom by one step, +1 here and -1 below.
            mapHelper.zoomCamera(1.0f)
        })
        viewModel.zoomOutEvent.observe(viewLifecycleOwner, EventObserver {
            mapHelper.zoomCamera(-1.0f)
        })
        viewModel.locationPermissionRequestEvent.observe(
            viewLifecycleOwner,
            EventObserver { permissions ->
                tryRequestLocationPermissions(permissions)
            }
        )
        viewModel.snackbarEvent.observe(viewLifecycleOwner, EventObserver { snackbarMsg ->
            val view = this.mapView ?: return@EventObserver
            val res = resources
            val snackbar = Snackbar.make(
                view,
                snackbarMsg.message.getString(res),
                if (snackbarMsg.indefiniteDuration) {
                    Snackbar.LENGTH_INDEFINITE
                } else {
                    Snackbar.LENGTH_LONG
                }
            )
            // An action button is added only when the message has action text, and a tap passes
            // the whole message back to the view model.
            snackbarMsg.action?.let { action ->
                snackbar.setAction(action.getString(res)) {
                    viewModel.onSnackbarActionClick(snackbarMsg)
                }
            }
            snackbar.show()
        })
        viewModel.appSettingsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            needCheckPermission = true
            navigator.goToAppSettings()
        })
        viewModel.locationSystemSettingsNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                needCheckProvider = true
                navigator.goToLocationSystemSettings()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Each flag is cleared before its callback, so a later resume does not repeat the check.
        if (needCheckPermission) {
            needCheckPermission = false
            viewModel.checkLocationPermission(false)
        }
        if (needCheckProvider) {
            needCheckProvider = false
            viewModel.onProviderSettingsChanged()
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lastCameraPosition?.let { lastCameraPosition ->
            saveCameraPosition(
                outState,
                lastCameraPosition
            )
        }
    }

    override fun onDetach() {
        // The helper is detached before the fragment itself.
        mapHelper.onDetach()
        super.onDetach()
    }

    /* MapViewHelper.CameraPositionListener */

    @CallSuper
    override fun onCameraPositionChanged(
        position: CameraPosition,
        reason: CameraUpdateReason,
        isFinished: Boolean
    ) {
        // Stored so that onSaveInstanceState can persist the latest position, including positions
        // from camera moves that are still running.
        lastCameraPosition = position
        viewModel.onCameraPositionChanged(position, reason, isFinished)
    }

    /* NotificationDialogListener */

    override fun onPositiveClick(tag: String?) {
        // The user accepted the rationale, so the kept permissions are now requested from the system.
        if (tag == TAG_LOCATION_PERMISSION_RATIONALE) {
            // Only the rationale dialog's tag triggers the request, and only if permissions were
            // kept for it.
            locationPermissions?.let { requestLocationPermissionsLauncher.launch(it) }
        }
    }

    /**
     * Dismissing the rationale dialog does nothing, so no request is made.
     */
    override fun onNegativeClick(tag: String?) = Unit

    /* Methods */

    private fun saveCameraPosition(outState: Bundle, cameraPosition: CameraPosition) {
        // Each field is saved under its own key; restore rebuilds the target only when both
        // coordinate keys are present.
        outState.putDouble(
            "cameraPositionLatitude",
            cameraPosition.target.latitude
        )
        outState.putDouble(
            "cameraPositionLongitude",
            cameraPosition.target.longitude
        )
        outState.putFloat("cameraPositionAzimuth", cameraPosition.azimuth)
        outState.putFloat("cameraPositionTilt", cameraPosition.tilt)
        outState.putFloat("cameraPositionZoom", cameraPosition.zoom)
    }

    private fun restoreCameraPosition(savedInstanceState: Bundle?): CameraPosition? {
        var cameraPosition: CameraPosition? = null
        if (savedInstanceState?.containsKey("cameraPositionLatitude") == true
            && savedInstanceState.containsKey("cameraPositionLongitude")
        ) {
            val target = Point(
                savedInstanceState.getDouble("cameraPositionLatitude"),
                savedInstanceState.getDouble("cameraPositionLongitude")
            )
            // Arguments are given in the order target, zoom, azimuth, tilt; a zoom, azimuth or
            // tilt key that is missing reads as 0f.
            cameraPosition = CameraPosition(
                target,
                savedInstanceState.getFloat("cameraPositionZoom"),
                savedInstanceState.getFloat("cameraPositionAzimuth"),
                savedInstanceState.getFloat("cameraPositionTilt")
            )
        }
        return cameraPosition
    }

    private fun tryRequestLocationPermissions(permissions: Array<String>) {
        // The rationale dialog is shown if any one permission needs it, and the whole array is
        // then deferred to it.
        for (permission in permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                locationPermissions = permissions
                NotificationDialogFragment
                    .create(
                        NotificationParam(
                            message = ResourceString(R.string.feature_restaurants_map_dialog_permission_description),
                            title = ResourceString(R.string.feature_restaurants_map_dialog_permission_title),
                            positiveBtn = ResourceString(R.string.feature_restaurants_map_dialog_permission_allow)
                        )
                    )
                    .show(
                        childFragmentManager,
                        TAG_LOCATION_PERMISSION_RATIONALE
                    )
                // Returns so that the system request waits for the user's answer in the dialog.
                return
            }
        }
        // Reached when no permission needs a rationale, including an empty array.
        requestLocationPermissionsLauncher.launch(permissions)
    }

    protected fun updateCameraPositionPadding(padding: Int) {
        // Sets the bottom padding the helper applies to camera positioning.
        mapHelper.cameraPositionPaddingBottom = padding
    }

    /**
     * Returns whether the buttons fit into the viewport, or false if there is no container.
     */
    fun adjustButtons(viewPortTop: Int, viewPortBottom: Int) =
        buttonsBinding?.let { binding ->
            adjustButtons(
                buttonsContainer = binding.root,
                viewPortTop = viewPortTop,
                viewPortBottom = viewPortBottom
            )
        } ?: false

    /**
     * Shows the buttons and returns true when they fit between the container top and
     * viewPortBottom; otherwise it fades them out and returns false.
     */
    fun adjustButtons(
        buttonsContainer: ViewGroup,
        viewPortTop: Int,
        viewPortBottom: Int
    ): Boolean {
        // Initial container height
        val initialHeight = viewPortBottom - (buttonsContainer.top - viewPortTop)
        // Height of buttons
        var buttonsHeight = 0
        // Each child adds its measured height plus its top and bottom margins; three 120 px
        // buttons with 8 px margins give 408, which fits in 800.
        for (button in buttonsContainer.children) {
            val height = button.measuredHeight + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            buttonsHeight += height + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }
        // Is there enough space for buttons?
        val needAdjustment = initialHeight < buttonsHeight
        if (needAdjustment) {
            // The fade-out starts only if the container is not already transparent, so repeated
            // calls do not restart it.
            if (buttonsContainer.alpha > 0.0f) buttonsContainer
                .animate()
                .alpha(0.0f)
                .setDuration(
                    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                ).start()
        } else {
            if (buttonsContainer.alpha == 1.0f) {
                // When the container is already fully visible, the height change below is animated
                // as a transition instead of a fade.
                TransitionManager.beginDelayedTransition(buttonsContainer)
            } else {
                buttonsContainer.animate()
                    .alpha(1.0f)
                    .setDuration(
                        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    ).start()
            }
            // The container's height is set to the space available, and this happens only when the
            // buttons fit.
            buttonsContainer.layoutParams = buttonsContainer.layoutParams.apply {
                height = initialHeight
            }
        }
        return !needAdjustment
    }

    companion object {

        /**
         * This tag matches the dialog shown in tryRequestLocationPermissions to its
         * positive-button callback.
         */
        private const val TAG_LOCATION_PERMISSION_RATIONALE = "tag_location_permission"
    }
}
