/*
 * Wraps a MapKit MapView: it ties MapKit start and stop to a lifecycle owner, and it moves the
 * camera so that given locations fit the part of the map above a bottom padding. onAttach starts
 * MapKit and loads animation timings. onViewCreated stores the view, sets up the map and registers
 * this object as a lifecycle observer; onStart and onStop then add and remove the camera listener,
 * and onDestroy releases the view. targetCameraPosition is shared state: moveCamera records it,
 * the camera listener refreshes it, and the padding setter shifts it. targetCameraPositionHeight
 * holds the pixel height still visible above the padding, or -1 before it has been set.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.content.Context
import android.location.Location
import android.util.TypedValue
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.BoundingBoxHelper
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.mapview.MapView
import kotlin.math.max

open class MapViewHelper : DefaultLifecycleObserver {

    /**
     * Receives every camera event that cameraListener sees, including the reason and whether the
     * move has finished.
     */
    interface CameraPositionListener {

        fun onCameraPositionChanged(
            cameraPosition: CameraPosition,
            cameraUpdateReason: CameraUpdateReason,
            finished: Boolean
        )
    }

    /**
     * Set in onViewCreated and nulled in onDestroy; the camera methods do nothing while it is
     * null.
     */
    private var mapView: MapView? = null

    /**
     * Collection added to the map in onViewCreated; subclasses may read it, but only this class
     * assigns it.
     */
    protected var mapObjects: MapObjectCollection? = null
        private set
    /**
     * Last camera position requested through moveCamera, or reached by a gesture or a finished
     * move; the padding setter uses it as the base to shift.
     */
    private var targetCameraPosition: CameraPosition? = null
    /**
     * -1 until the padding setter first runs with a laid-out view; after that, the pixel height
     * left above the bottom padding.
     */
    private var targetCameraPositionHeight = -1
    /**
     * Duration in seconds; initializeContextDependentVariables replaces it with the system short
     * animation time.
     */
    protected var visibilityAnimation = Animation(Animation.Type.SMOOTH, .2f)
        private set
    /**
     * Used for every camera move made by moveCamera(position).
     */
    private var moveAnimation = Animation(Animation.Type.SMOOTH, .4f)

    /**
     * Largest marker size in pixels; moveCamera(locations) turns it into degrees of margin around
     * the fitted box. Reset to 0 on release.
     */
    protected var maxMarkerSize = 0

    private var contextDependentVariablesInitialized = false

    var cameraPositionListener: CameraPositionListener? = null

    /**
     * Scales maxMarkerSize into the edge margin and never drops below 0.5.
     */
    var minPaddingMultiplier = 1.5f
        set(value) {
            field = max(.5f, value)
        }

    /**
     * Kept non-negative; if it is still 0 when context values are loaded, it defaults to 128dp.
     */
    var minCameraPositionHeight = 0
        set(value) {
            field = max(0, value)
        }

    /**
     * Clamped to the view height, so it is stored as 0 while the view is missing or has not been
     * measured.
     */
    var cameraPositionPaddingBottom = 0
        set(value) {
            val mapViewHeight = max(0, mapView?.height ?: 0)
            field = value.coerceIn(0, mapViewHeight)

            // Example: height 1000 with the previous visible height 1000, and a padding of 300,
            // gives targetHeight 700 and diff -300.
            if (mapViewHeight > 0) {
                val targetHeight = mapViewHeight - field

                // On the first call, the full view height counts as the previous visible height.
                if (targetCameraPositionHeight == -1) {
                    targetCameraPositionHeight = mapViewHeight
                }

                val diff = targetHeight - targetCameraPositionHeight

                // The camera only shifts if the visible height changes and stays above
                // minCameraPositionHeight; otherwise the stored height keeps its old value.
                if (diff != 0 && targetHeight > minCameraPositionHeight) {
                    targetCameraPositionHeight = targetHeight

                    targetCameraPosition?.let { cameraPosition ->
                        val mapView = mapView ?: return

                        val mapWindow = mapView.mapWindow

                        val visibleRegion = mapWindow.map.visibleRegion(cameraPosition)

                        // Converts the pixel change into degrees. With a visible span of 0.1°,
                        // diff -300 and height 1000, the offset is -0.015°, which moves the target
                        // 150px up the screen, to the centre of the 700px left above the padding.
                        val latOffset =
                            (visibleRegion.topLeft.latitude - visibleRegion.bottomLeft.latitude) *
                                    (diff.toDouble() / mapViewHeight.toDouble()) / 2

                        // Going through moveCamera also records the shifted position as the new
                        // target.
                        moveCamera(
                            CameraPosition(
                                Point(
                                    cameraPosition.target.latitude + latOffset,
                                    cameraPosition.target.longitude
                                ),
                                cameraPosition.zoom,
                                cameraPosition.azimuth,
                                cameraPosition.tilt
                            )
                        )
                    }
                }
            }
        }

    /**
     * MapKit is initialized with the application context before the animation timings are read.
     */
    fun onAttach(context: Context) {
        MapKitFactory.initialize(context.applicationContext)

        initializeContextDependentVariables(context)
    }

    /**
     * Clears the initialized flag so the next onViewCreated reloads values from the view's
     * context.
     */
    fun onDetach() {
        releaseContextDependentVariables()
    }

    @CallSuper
    open fun onViewCreated(owner: LifecycleOwner, mapView: MapView) {
        // Covers the case where onAttach was never called, or onDetach has run since.
        if (!contextDependentVariablesInitialized) {
            releaseContextDependentVariables()
            initializeContextDependentVariables(mapView.context)
        }

        this.mapView = mapView

        val map = mapView.mapWindow.map

        // Gestures can't change the azimuth; the vertical offsets elsewhere are computed as
        // latitude differences.
        map.isRotateGesturesEnabled = false

        val logoAlignment = Alignment(
            HorizontalAlignment.LEFT,
            VerticalAlignment.TOP
        )
        map.logo.setAlignment(logoAlignment)

        mapObjects = mapView.map.mapObjects.addCollection()

        // An observer added to a lifecycle that is already started receives onStart at once, which
        // starts the map.
        owner.lifecycle.addObserver(this)
    }

    /**
     * MapKit is started before the view, and the camera listener is attached last; onStop undoes
     * these steps in reverse order.
     */
    final override fun onStart(owner: LifecycleOwner) {
        MapKitFactory.getInstance().onStart()
        mapView?.run {
            onStart()
            mapWindow.map.addCameraListener(cameraListener)
        }
    }

    final override fun onStop(owner: LifecycleOwner) {
        mapView?.run {
            mapWindow.map.removeCameraListener(cameraListener)
            onStop()
        }
        MapKitFactory.getInstance().onStop()
    }

    /**
     * After this runs, moveCamera and zoomCamera do nothing until onViewCreated is called again.
     * mapObjects is nulled before it is cleared.
     */
    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)

        mapView = null
        mapObjects?.run {
            mapObjects = null
            clear()
        }
    }

    /**
     * Returns false without calling result when there is no view or the view has no height. With
     * no locations, or no visible height above the padding, it calls result(false) and returns
     * false. Otherwise it starts a move, returns true, and result later receives the move's
     * completion flag.
     */
    fun moveCamera(
        locations: List<Location>,
        result: ((Boolean) -> Unit)? = null
    ): Boolean {
        val mapView = mapView ?: return false

        val mapViewHeight = mapView.height

        if (mapViewHeight <= 0) {
            return false
        }

        // Uses the height stored by the padding setter, or the view height minus the padding if
        // the setter has not stored one yet; example 1000 - 300 = 700.
        val targetCameraHeight =
            if (targetCameraPositionHeight == -1) {
                mapViewHeight - cameraPositionPaddingBottom
            } else {
                targetCameraPositionHeight
            }.coerceIn(0, mapViewHeight)

        // With the example above, 700 / 1000 = 0.7 of the view stays visible.
        val targetCameraHeightRatio =
            targetCameraHeight.toDouble() / mapViewHeight.toDouble()

        if (locations.isNotEmpty() && targetCameraHeightRatio > 0) {
            val position: CameraPosition =
                if (locations.size == 1) {
                    CameraPosition(
                        Point(
                            locations[0].latitude,
                            locations[0].longitude
                        ),
                        when {
                            // Accuracy is in metres: 1500 or more gives zoom 13, 750 to 1499 gives
                            // 14, and anything finer gives 15.
                            locations[0].accuracy >= 1500f -> 13f
                            locations[0].accuracy >= 750f -> 14f
                            else -> 15f
                        },
                        0f,
                        0f
                    ).run {
                        val mapWindow = mapView.mapWindow

                        val visibleRegion = mapWindow.map.visibleRegion(this)

                        // A visible span of 0.1° and a ratio of 0.7 give 0.015°; moving the target
                        // south by that amount places the location in the middle of the area above
                        // the padding.
                        val latOffset =
                            (visibleRegion.topLeft.latitude - visibleRegion.bottomLeft.latitude) *
                                    (1 - targetCameraHeightRatio) / 2

                        CameraPosition(
                            Point(
                                target.latitude - latOffset,
                                target.longitude
                            ),
                            zoom,
                            azimuth,
                            tilt
                        )
                    }
                } else {
                    // Grows a box from the first point's single-point bounds by adding each of the
                    // remaining points.
                    var boundingBox =
                        locations.drop(1).fold(
                            BoundingBoxHelper.getBounds(
                                Point(
                                    locations[0].latitude,
                                    locations[0].longitude
                                )
                            )
                        ) { boundingBox, location ->
                            val point = Point(location.latitude, location.longitude)

                            addPoint(boundingBox, point)
                        }

                    val map = mapView.mapWindow.map

                    try {
                        // First fit of the bare box; its visible region gives the
                        // degrees-per-pixel scale used for the margins.
                        val cameraPosition = map.cameraPosition(Geometry.fromBoundingBox(boundingBox))

                        val visibleRegion = map.visibleRegion(cameraPosition)

                        val regionLatSpan = visibleRegion.topRight.latitude - visibleRegion.bottomLeft.latitude
                        val regionLonSpan = visibleRegion.topRight.longitude - visibleRegion.bottomLeft.longitude
                        val boundsLatSpan = boundingBox.northEast.latitude - boundingBox.southWest.latitude
                        val boundsLonSpan = boundingBox.northEast.longitude - boundingBox.southWest.longitude

                        val lonPerPixel = regionLonSpan / mapView.width

                        // Room for markers so they aren't clipped at the edges
                        val latPadding = maxMarkerSize * minPaddingMultiplier * (regionLatSpan / mapViewHeight)
                        // Longitude margin is added only when the side room left by the first fit
                        // is smaller than the marker margin; otherwise it is 0.
                        val lonPadding = (minPaddingMultiplier * maxMarkerSize * lonPerPixel).let { padding ->
                            if ((regionLonSpan - boundsLonSpan) / 2 < padding) padding else 0.0
                        }

                        // Latitude span visible above the padding; availableLatSpan is what
                        // remains after a marker margin at the top and bottom.
                        val visibleLatSpan = targetCameraHeightRatio * regionLatSpan
                        val availableLatSpan = visibleLatSpan - 2 * latPadding
                        // Part of the map covered by the bottom padding
                        val hiddenLatSpan = regionLatSpan - visibleLatSpan

                        // If the points already fit, the box is stretched south by the hidden
                        // span, so the refit leaves the points above the padding.
                        if (boundsLatSpan <= availableLatSpan) {
                            boundingBox = addPoint(
                                boundingBox,
                                Point(
                                    boundingBox.southWest.latitude - hiddenLatSpan,
                                    boundingBox.southWest.longitude - lonPadding
                                )
                            )
                            boundingBox = addPoint(
                                boundingBox,
                                Point(
                                    boundingBox.northEast.latitude,
                                    boundingBox.northEast.longitude + lonPadding
                                )
                            )
                        } else {
                            // Otherwise the extensions are multiplied by the overflow; example: a
                            // bounds span of 0.12° against an available 0.06° gives scale 2, which
                            // zooms the refit further out.
                            val scale = boundsLatSpan / availableLatSpan

                            boundingBox = addPoint(
                                boundingBox,
                                Point(
                                    boundingBox.southWest.latitude - (hiddenLatSpan + latPadding) * scale,
                                    boundingBox.southWest.longitude - lonPadding
                                )
                            )
                            boundingBox = addPoint(
                                boundingBox,
                                Point(
                                    boundingBox.northEast.latitude + latPadding * scale,
                                    boundingBox.northEast.longitude + lonPadding
                                )
                            )
                        }

                        // Second fit of the enlarged box. If it throws, the code falls back to the
                        // first fit, moved south by half the hidden span and zoomed out one level
                        // when the zoom is at least 1.
                        try {
                            map.cameraPosition(Geometry.fromBoundingBox(boundingBox))
                        } catch (e: Exception) {
                            CameraPosition(
                                Point(
                                    cameraPosition.target.latitude - hiddenLatSpan / 2,
                                    cameraPosition.target.longitude
                                ),
                                if (cameraPosition.zoom >= 1f) cameraPosition.zoom - 1f else cameraPosition.zoom,
                                cameraPosition.azimuth,
                                cameraPosition.tilt
                            )
                        }
                    } catch (e: Exception) {
                        // If even the first fit throws, the camera goes to the box centre at zoom
                        // 0.
                        CameraPosition(
                            Point(
                                (boundingBox.northEast.latitude + boundingBox.southWest.latitude) / 2,
                                (boundingBox.northEast.longitude + boundingBox.southWest.longitude) / 2
                            ),
                            0f,
                            0f,
                            0f
                        )
                    }
                }

            moveCamera(position, result)

            return true
        } else {
            result?.invoke(false)
        }

        return false
    }

    /**
     * Does nothing and never calls result when there is no view. The target is recorded before the
     * move starts, so camera events during the animation do not replace it.
     */
    fun moveCamera(
        position: CameraPosition,
        result: ((Boolean) -> Unit)? = null
    ) {
        mapView?.run {
            targetCameraPosition = position

            map.move(
                position,
                moveAnimation,
                result?.let { result -> Map.CameraCallback { b -> result(b) } }
            )
        }
    }

    /**
     * Keeps the current target, azimuth and tilt and adds addZoom to the zoom without clamping;
     * moving through moveCamera updates targetCameraPosition.
     */
    fun zoomCamera(addZoom: Float) {
        mapView?.run {
            val cameraPosition = mapWindow.map.cameraPosition

            val position = Point(
                cameraPosition.target.latitude,
                cameraPosition.target.longitude
            )

            val positionWithZoom =
                CameraPosition(
                    position,
                    cameraPosition.zoom + addZoom,
                    cameraPosition.azimuth,
                    cameraPosition.tilt
                )

            moveCamera(positionWithZoom)
        }
    }

    @CallSuper
    protected open fun initializeContextDependentVariables(context: Context) {
        context.resources.run {
            val animationTime = getInteger(android.R.integer.config_shortAnimTime).toFloat()
            val visibilityAnimationTime = animationTime / 1000f

            if (visibilityAnimation.duration != visibilityAnimationTime) {
                visibilityAnimation = Animation(
                    Animation.Type.SMOOTH,
                    visibilityAnimationTime
                )
            }

            val moveAnimationTime = getInteger(android.R.integer.config_mediumAnimTime).toFloat()
            val visibilityAnimationTime2 = moveAnimationTime / 1000f

            if (moveAnimation.duration != visibilityAnimationTime2) {
                moveAnimation = Animation(
                    Animation.Type.SMOOTH,
                    visibilityAnimationTime2
                )
            }
        }

        // Only sets the default when no height has been set; at a display density of 2, 128dp
        // becomes 256px.
        if (minCameraPositionHeight == 0) {
            minCameraPositionHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                128f,
                context.resources.displayMetrics
            ).toInt()
        }

        contextDependentVariablesInitialized = true
    }

    /**
     * Subclasses that override this must call super so the flag is cleared.
     */
    @CallSuper
    protected open fun releaseContextDependentVariables() {
        maxMarkerSize = 0

        contextDependentVariablesInitialized = false
    }

    /**
     * Returns the union of the box with the point's single-point bounds.
     */
    private fun addPoint(
        boundingBox: BoundingBox,
        point: Point
    ): BoundingBox = BoundingBoxHelper.getBounds(
        boundingBox,
        BoundingBoxHelper.getBounds(point)
    )

    /**
     * Records the position only after gestures or finished moves, so intermediate animation frames
     * do not overwrite a requested target. Every event is forwarded to cameraPositionListener.
     */
    private val cameraListener = CameraListener { _, cameraPosition, cameraReason, finished ->
        if (cameraReason == CameraUpdateReason.GESTURES || finished) {
            targetCameraPosition = cameraPosition
        }

        cameraPositionListener?.onCameraPositionChanged(cameraPosition, cameraReason, finished)
    }
}
