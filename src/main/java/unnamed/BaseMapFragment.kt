/*
 * Base fragment for a map screen that connects a MapKit MapView to a LocationCameraController and
 * turns view-model events into camera moves, permission requests and zoom changes. MapKit is
 * initialized in onAttach, the controller is attached to the view lifecycle in onViewCreated, and
 * the event observers are registered in onViewStateRestored, after the map view exists. The last
 * camera position reported through onCameraChanged is kept in cameraPosition, written to the
 * saved-state bundle and read back in onCreate. Two flags set by the denial and location-disabled
 * events hold a follow-up check until the next onResume, and a bottom panel's position drives both
 * the controls' visibility and a latitude shift of the camera.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.mapview.MapView
import ru.ralnotra.android.common.coupling.EventObserver
import kotlin.math.max

abstract class BaseMapFragment : Fragment, CameraChangeListener {

    constructor()
    constructor(@LayoutRes layout: Int) : super(layout)

    /**
     * Registers this fragment as the controller's listener, which is how camera changes reach
     * onCameraChanged.
     */
    open val mapController: LocationCameraController = LocationCameraController().apply {
        listener = this@BaseMapFragment
    }

    abstract val viewModel: MapViewModel

    /**
     * Null until it is restored in onCreate or reported by the controller; while it is null
     * nothing is saved and no camera move is replayed.
     */
    var cameraPosition: CameraPosition? = null

    abstract val binding: MapControlsBinding?

    abstract val navigator: ScreenLifecycle?

    abstract val mapView: MapView?

    var pendingCameraRestore = false
    /**
     * Both flags are set by view-model events and cleared the first time onResume sees them, so
     * each follow-up runs once, on the next resume rather than when the event arrives.
     */
    var pendingResumeUpdate = false

    /**
     * Registered as a field initializer, as the Activity Result API requires registration before
     * the fragment is started; the map of permission to granted flag goes straight to the view
     * model.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        object : ActivityResultCallback<Map<String, Boolean>> {
            override fun onActivityResult(result: Map<String, Boolean>) {
                viewModel.onPermissionsResult(result)
            }
        })

    /**
     * Returns false when there is no binding or root view, the same result as when the controls do
     * not fit.
     */
    fun updateBottomPanel(panelYPosition: Int, windowY: Int): Boolean {
        return binding?.rootView?.adjustBottomPanel(
            panelYPosition = panelYPosition,
            windowY = windowY
        ) ?: false
    }

    /**
     * Hides the control group when the space between windowY and its top shifted up by
     * panelYPosition is smaller than its children's measured heights plus vertical margins, and
     * otherwise shows it and stretches it to fill that space. Example: top 100, panelYPosition 20
     * and windowY 500 give btnsY 80 and 420 px free; children totalling 300 px fit, so the group
     * becomes 420 px tall and true is returned.
     */
    fun ViewGroup.adjustBottomPanel(panelYPosition: Int, windowY: Int): Boolean {
        val btnsY = top - panelYPosition
        var btnsHeight = 0
        for (view in children) {
            btnsHeight += view.measuredHeight +
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }
        val isVisible = windowY - btnsY >= btnsHeight
        if (!isVisible) {
            // A fade-out is only started while the group is still at least partly visible.
            if (alpha > 0f) {
                animate()
                    .alpha(0f)
                    .setDuration(this@BaseMapFragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                    .start()
            }
        } else {
            // Already fully opaque, so no fade-in is started.
            if (alpha == 1f) {
                resetTransition(null)
            } else {
                animate()
                    .alpha(1f)
                    .setDuration(this@BaseMapFragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                    .start()
            }
            // Height is changed only in the visible branch, so a hidden group keeps its last
            // height.
            updateLayoutParams {
                height = windowY - btnsY
            }
        }
        return isVisible
    }

    /**
     * Moves the camera target's latitude by half the latitude span that matches the change in
     * uncovered map height. Example: a 1000 px map with lastVisibleHeight 1000 and offset 200
     * gives visibleHeight 800 and heightDelta -200; with a visible span of 0.1 degrees the shift
     * is 0.1 * (-200 / 1000) / 2 = -0.01.
     */
    fun shiftCameraForPanel(offsetPx: Int) {
        val controller = mapController
        val mapHeight = max(0, controller.mapView?.height ?: 0)
        // Clamped to 0..mapHeight; with no map view both bounds are 0 and the camera is not moved.
        val panelOffset = offsetPx.coerceIn(0, mapHeight)
        controller.panelOffset = panelOffset
        if (mapHeight > 0) {
            val visibleHeight = mapHeight - panelOffset
            // -1 marks that nothing was measured yet, so the full map height becomes the starting
            // reference.
            if (controller.lastVisibleHeight == -1) {
                controller.lastVisibleHeight = mapHeight
            }
            val heightDelta = visibleHeight - controller.lastVisibleHeight
            // When the height is unchanged or the visible part is at or below minVisibleHeight,
            // lastVisibleHeight is left as it was, so the next call measures its delta from the
            // last applied height.
            if (heightDelta != 0 && visibleHeight > controller.minVisibleHeight) {
                controller.lastVisibleHeight = visibleHeight
                val position = controller.cameraPosition
                if (position != null) {
                    val mapView = controller.mapView
                    if (mapView != null) {
                        val region = mapView.mapWindow.map.visibleRegion(position)
                        // move the camera target by half of the latitude span that the panel covers or frees
                        val latitudeShift = (region.topLeft.latitude - region.bottomLeft.latitude) *
                                (heightDelta.toDouble() / mapHeight) / 2.0
                        controller.moveCamera(
                            CameraPosition(
                                Point(position.target.latitude + latitudeShift, position.target.longitude),
                                position.zoom,
                                position.azimuth,
                                position.tilt
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // MapKit is initialized here, before onViewCreated hands the map view to the controller.
        MapKitFactory.initialize(context.applicationContext)
        mapController.initFromContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A position is restored only when both coordinates were saved; zoom, azimuth and tilt
        // read as 0f if their keys are missing.
        cameraPosition = savedInstanceState?.let { state ->
            if (state.containsKey("cameraPositionLatitude") &&
                state.containsKey("cameraPositionLongitude")
            ) {
                CameraPosition(
                    Point(
                        state.getDouble("cameraPositionLatitude"),
                        state.getDouble("cameraPositionLongitude")
                    ),
                    state.getFloat("cameraPositionZoom"),
                    state.getFloat("cameraPositionAzimuth"),
                    state.getFloat("cameraPositionTilt")
                )
            } else {
                null
            }
        }
    }

    override fun onDetach() {
        // The controller is reset before the superclass detach runs.
        mapController.reset()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        if (pendingCameraRestore) {
            pendingCameraRestore = false
            // After a denial the permission is checked again on return, with autoSelect off.
            viewModel.checkLocationPermission(autoSelect = false)
        }
        if (pendingResumeUpdate) {
            pendingResumeUpdate = false
            val viewModel = viewModel
            viewModel.locationCheck.reset()
            viewModel.permissionCheck.reset()
            viewModel.refreshLocation(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no known position nothing is written, and onCreate then finds no coordinates and
        // leaves cameraPosition null.
        cameraPosition?.let { cameraPosition ->
            outState.putDouble("cameraPositionLatitude", cameraPosition.target.latitude)
            outState.putDouble("cameraPositionLongitude", cameraPosition.target.longitude)
            outState.putFloat("cameraPositionAzimuth", cameraPosition.azimuth)
            outState.putFloat("cameraPositionTilt", cameraPosition.tilt)
            outState.putFloat("cameraPositionZoom", cameraPosition.zoom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclasses must have a map view by this point; otherwise checkNotNull throws
        // IllegalStateException.
        val mapView = checkNotNull(mapView)
        mapController.attach(viewLifecycleOwner, mapView)
        // Without a binding the map still works, but no control buttons are wired.
        binding?.apply {
            myLocationButton.setOnClickListener {
                viewModel.onMyLocationClick()
            }
            zoomInButton.setOnClickListener {
                mapController.zoomIn()
            }
            zoomOutButton.setOnClickListener {
                mapController.zoomOut()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Replays the restored or last reported position before any view-model events are
        // observed.
        cameraPosition?.let { mapController.moveCamera(it) }
        // Every observer is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again for each new view.
        viewModel.moveCameraEvent.observe(viewLifecycleOwner, EventObserver { position ->
            mapController.moveCamera(position)
        })
        viewModel.requestPermissionsEvent.observe(viewLifecycleOwner, EventObserver { permissions ->
            permissionLauncher.launch(permissions)
        })
        viewModel.locationPermissionDeniedEvent.observe(viewLifecycleOwner, EventObserver {
            pendingCameraRestore = true
        })
        viewModel.locationDisabledEvent.observe(viewLifecycleOwner, EventObserver {
            pendingResumeUpdate = true
        })
        viewModel.myLocationEvent.observe(viewLifecycleOwner, EventObserver { location ->
            mapController.showMyLocation(location)
        })
        viewModel.zoomEvent.observe(viewLifecycleOwner, EventObserver { zoom ->
            mapController.zoomTo(zoom)
        })
        viewModel.panelOffsetEvent.observe(viewLifecycleOwner, EventObserver { offset ->
            shiftCameraForPanel(offset)
        })
    }

    /**
     * Stores the position for onSaveInstanceState and forwards it, with its reason and finished
     * flag, to the view model.
     */
    override fun onCameraChanged(
        cameraPosition: CameraPosition,
        reason: CameraUpdateReason,
        finished: Boolean
    ) {
        this.cameraPosition = cameraPosition
        viewModel.onCameraPositionChanged(cameraPosition, reason, finished)
    }
}
