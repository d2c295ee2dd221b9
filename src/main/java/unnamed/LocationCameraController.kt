/*
 * Positions the camera of a MapKit MapView so that one or more device locations appear in the part
 * of the view above a bottom strip. `attach` prepares the map and registers the controller as a
 * lifecycle observer. `onStart` and `onStop` then pass those events to MapKit and the view, and
 * add or remove the camera listener. `focusOnLocations`, `zoomBy` and `moveCamera` each build a
 * CameraPosition, store it in `lastCameraPosition` and animate to it with `mediumAnimation`.
 * Animation times come from system resources in `initFromContext`, which `attach` runs whenever
 * `initialized` is false.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.util.TypedValue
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
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.MapMode
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.mapview.MapView

class LocationCameraController : DefaultLifecycleObserver {
    /**
     * Null until `attach` and again after `onDestroy`; every camera method checks it and does
     * nothing while it is null.
     */
    var mapView: MapView? = null
    var locationSource: BaseMapFragment? = null
        set(value) {
            field = value
        }

    /**
     * Collection that `attach` adds to the map's objects; `onDestroy` clears it and drops the
     * reference.
     */
    var mapObjects: MapObjectCollection? = null
    /**
     * Added to the map in `onStart` and removed in `onStop`, so it is attached only while the
     * owner is started.
     */
    val cameraListener: CameraMoveListener
    /**
     * Set just before each animated move this class requests.
     */
    var lastCameraPosition: CameraPosition? = null

    /**
     * Defaults of 0.2 and 0.4 seconds, replaced by `initFromContext` with the system short and
     * medium animation times.
     */
    var shortAnimation: Animation = Animation(Animation.Type.SMOOTH, 0.2f)
    var mediumAnimation: Animation =
        Animation(Animation.Type.SMOOTH, 0.4f)
    /**
     * Multiplies `zoomLevelOffset` to get the pixel padding for a multi-location fit; an offset of
     * 40 gives 60 px.
     */
    var paddingFactor: Float = 1.5f

    /**
     * Cleared by `reset` and set by `initFromContext`, so `attach` reads resources only when it is
     * false.
     */
    var initialized = false
    /// Required padding, in pixels
    var zoomLevelOffset: Int = 0

    /**
     * Filled once by `initFromContext` when still zero.
     */
    var minPaddingPx = 0

    /**
     * Receives the camera position, the update reason and whether the movement has finished.
     */
    interface CameraChangeListener {
        fun onCameraChanged(
            cameraPosition: CameraPosition,
            reason: CameraUpdateReason,
            finished: Boolean
        )
    }

    /**
     * Records the target and then animates to it; without a view the stored position stays
     * unchanged.
     */
    fun moveCamera(cameraPosition: CameraPosition) {
        mapView?.let {
            lastCameraPosition = cameraPosition
            it.map.move(cameraPosition, mediumAnimation, null)
        }
    }

    /**
     * Does nothing for an empty list, a view with zero height, or an uncovered height ratio of
     * zero; a null entry fails at its `!!`.
     */
    fun focusOnLocations(
        locations: List<Location?>
    ) {
        val mapView = mapView
        if (mapView != null) {
            if (mapView.height > 0) {
                // A `pinnedY` of -1 means no pinned edge, so the visible bottom is the height
                // minus `bottomPadding`; a height of 2000 and a padding of 500 give 1500.
                val startY = if (pinnedY == -1) {
                    mapView.height - bottomPadding
                } else pinnedY
                val bottomUnscreen =
                    MathUtils.clamp(startY, 0, mapView.height).toDouble()
                // The clamp keeps the ratio within 0..1; 1500 / 2000 gives 0.75.
                val heightRatio = bottomUnscreen / mapView.height
                if (locations.isNotEmpty() && heightRatio > 0) {
                    val firstPosition = locations[0]
                    var point = Point(
                        firstPosition!!.latitude, firstPosition.longitude
                    )
                    var focusedCameraPosition: CameraPosition
                    if (locations.size == 1) {
                        val accuracy = firstPosition.accuracy
                        var startZoom = 15.0f
                        // Accuracy is in meters, and coarser fixes get a wider view: 1500 m or
                        // more gives zoom 13, 750 to 1500 m gives 14, anything better gives 15.
                        if (accuracy >= 1500) {
                            startZoom = 13.0f
                        } else if (accuracy >= 750) {
                            startZoom = 14.0f
                        }
                        val baseCameraPosition = CameraPosition(point, startZoom, 0.0f, 0.0f)
                        val visibleRegion =
                            mapView.mapWindow.map.visibleRegion(baseCameraPosition)
                        // Half the visible latitude span times the hidden fraction; moving the
                        // target south by this puts the point at the middle of the uncovered upper
                        // part. A span of 0.04° with a ratio of 0.75 gives 0.005°.
                        val targetOffset =
                            ((visibleRegion.topLeft.latitude - visibleRegion.bottomLeft.latitude) / 2 * (1.0 - heightRatio))
                        val correctedTarget = Point(
                            baseCameraPosition.target.latitude - targetOffset,
                            baseCameraPosition.target.longitude
                        )
                        focusedCameraPosition = CameraPosition(
                            correctedTarget,
                            baseCameraPosition.zoom,
                            baseCameraPosition.azimuth, baseCameraPosition.tilt
                        )
                    } else {
                        var regionWithOffset: BoundingBox? = null
                        var northEastPaddingOffset = 0.0
                        // Grows, one point at a time, into the union bounding box of all
                        // locations.
                        var actualZoom = BoundingBoxHelper.getBounds(point)
                        for (i in 1 until locations.size) {
                            val location = locations[i]
                            point = Point(location!!.latitude, location.longitude)

                            val locationBoundingBox = BoundingBoxHelper.getBounds(point)
                            actualZoom = BoundingBoxHelper.getBounds(
                                actualZoom,
                                locationBoundingBox
                            )
                        }
                        // The camera that fits the raw box over the whole view gives, through its
                        // visible region, the degrees per pixel used to convert padding.
                        try {
                            // convert padding to map units
                            val boundsCameraPosition =
                                mapView.mapWindow.map.cameraPosition(
                                    Geometry.fromBoundingBox(
                                        actualZoom
                                    )
                                )
                            val actualRegion =
                                mapView.mapWindow.map.visibleRegion(boundsCameraPosition)
                            val actualHeight =
                                actualRegion.topRight.latitude - actualRegion.bottomLeft.latitude
                            val actualWidth =
                                actualRegion.topRight.longitude - actualRegion.bottomLeft.longitude
                            val targetHeight =
                                actualZoom.northEast.latitude - actualZoom.southWest.latitude
                            val targetWidth =
                                actualZoom.northEast.longitude - actualZoom.southWest.longitude
                            val requestedNorthEastPadding =
                                (paddingFactor * zoomLevelOffset)
                            // Pixel padding becomes degrees as span divided by pixels times
                            // padding; 0.1° over 2000 px with 60 px padding gives 0.003°.
                            val paddingHeight = actualHeight / mapView.height * requestedNorthEastPadding
                            val paddingWidth = requestedNorthEastPadding * (actualWidth / mapView.width)

                            val desiredWidth = actualWidth - targetWidth
                            // horizontal padding is only needed when the free width does not cover it
                            var paddingSquareLength = paddingWidth
                            // Side padding is kept only when half of the spare width is smaller
                            // than it; otherwise it is zero.
                            if (!(desiredWidth / 2 < paddingSquareLength)) paddingSquareLength =
                                0.0
                            // Degrees left for the locations in the uncovered part after top and
                            // bottom padding; 0.1, 0.75 and 0.003 give 0.069.
                            val requestedLatitudeSpan =
                                actualHeight * heightRatio - 2 * paddingHeight
                            // Degrees hidden under the bottom strip; 0.1 and 0.75 give 0.025.
                            val zoomOffset =
                                actualHeight - actualHeight * heightRatio
                            // if satisfies: default zoom OK
                            if (targetHeight <= requestedLatitudeSpan) {
                                // When the box fits, it is extended south by the hidden span and
                                // west by the side padding, so the box itself covers the strip.
                                regionWithOffset =
                                    BoundingBoxHelper.getBounds(
                                        actualZoom,
                                        BoundingBoxHelper.getBounds(
                                            Point(
                                                actualZoom.southWest.latitude - zoomOffset,
                                                actualZoom.southWest.longitude - paddingSquareLength
                                            )
                                        )
                                    )
                            } else {
                                // When the box does not fit, the shortfall ratio exceeds 1 and
                                // scales the south extension and the top padding; 0.09 / 0.069 is
                                // about 1.30.
                                val unscreenToInScreen: Double =
                                    targetHeight / requestedLatitudeSpan
                                northEastPaddingOffset = paddingHeight * unscreenToInScreen
                                regionWithOffset =
                                    BoundingBoxHelper.getBounds(
                                        actualZoom,
                                        BoundingBoxHelper.getBounds(
                                            Point(
                                                actualZoom.southWest.latitude - (zoomOffset + paddingHeight) * unscreenToInScreen,
                                                actualZoom.southWest.longitude - paddingSquareLength
                                            )
                                        )
                                    )
                            }
                            // Extends north by the top padding (zero in the fitting branch) and
                            // east by the same side padding used on the west.
                            regionWithOffset = BoundingBoxHelper.getBounds(
                                regionWithOffset,
                                BoundingBoxHelper.getBounds(
                                    Point(
                                        regionWithOffset.northEast.latitude + northEastPaddingOffset,
                                        regionWithOffset.northEast.longitude + paddingSquareLength
                                    )
                                )
                            )
                            // If the padded box cannot be fitted, the unpadded fit is moved south
                            // by half the hidden span and zoomed out one level, unless that would
                            // go below zoom 1.
                            focusedCameraPosition = try {
                                mapView.mapWindow.map.cameraPosition(
                                    Geometry.fromBoundingBox(regionWithOffset)
                                )
                            } catch (e: Exception) {
                                val correctedTarget = Point(
                                    boundsCameraPosition.target.latitude - zoomOffset / 2,
                                    boundsCameraPosition.target.longitude
                                )
                                CameraPosition(
                                    correctedTarget,
                                    if (boundsCameraPosition.zoom >= 1.0f) boundsCameraPosition.zoom - 1.0f else boundsCameraPosition.zoom,
                                    boundsCameraPosition.azimuth,
                                    boundsCameraPosition.tilt
                                )
                            }
                        } catch (e: Exception) {
                            // Any earlier failure falls back to the centre of the padded box, or
                            // of the raw union box if padding was never built, at zoom 0.
                            val basePosition = regionWithOffset ?: actualZoom
                            val correctedTarget = Point(
                                (basePosition.northEast.latitude + basePosition.southWest.latitude) / 2,
                                (basePosition.northEast.longitude + basePosition.southWest.longitude) / 2
                            )
                            focusedCameraPosition = CameraPosition(
                                correctedTarget, 0.0f, 0.0f, 0.0f
                            )
                        }
                    }
                    // Uses the same record-then-animate step as `moveCamera`.
                    this.mapView?.let {
                        lastCameraPosition = focusedCameraPosition
                        it.map.move(
                            focusedCameraPosition,
                            mediumAnimation,
                            null
                        )
                    }
                }
            }
        }
    }

    // in px
    var pinnedY = -1
    /**
     * Pixels subtracted from the view height when `pinnedY` is -1.
     */
    var bottomPadding: Int = 0

    /**
     * Converts the millisecond resources to seconds (200 ms gives 0.2f) and rebuilds an animation
     * only when its duration differs.
     */
    fun initFromContext(context: Context) {
        val shortAnimationDuration: Float =
            context.resources.getInteger(android.R.integer.config_shortAnimTime) / 1000.0f
        if (shortAnimation.duration != shortAnimationDuration) {
            shortAnimation =
                Animation(Animation.Type.SMOOTH, shortAnimationDuration)
        }
        val mediumAnimationDuration: Float =
            context.resources.getInteger(android.R.integer.config_mediumAnimTime) / 1000.0f
        if (mediumAnimation.duration != mediumAnimationDuration) {
            mediumAnimation =
                Animation(Animation.Type.SMOOTH, mediumAnimationDuration)
        }
        if (minPaddingPx == 0) {
            // Unit 1 is `COMPLEX_UNIT_DIP`, so this is 128 dp in pixels; a density of 2.0 gives
            // 256.
            minPaddingPx =
                maxOf(
                    0,
                    TypedValue.applyDimension(
                        1,
                        128f,
                        context.resources.displayMetrics
                    ).toInt()
                )
        }
        initialized = true
    }

    /**
     * Adding the observer replays lifecycle events up to the owner's current state, so attaching
     * to a started owner also runs `onStart` at once.
     */
    fun attach(
        owner: LifecycleOwner,
        mapView: MapView
    ) {

        if (!initialized) {
            reset()
            initFromContext(mapView.context)
        }

        this.mapView = mapView
        // Rotation is off and the azimuth stays at the value the code sets.
        mapView.mapWindow.map.isRotateGesturesEnabled = false
        mapView.mapWindow.map.mode = MapMode.FUTURE_MAP
        mapView.mapWindow.map.logo.setAlignment(
            Alignment(
                HorizontalAlignment.LEFT,
                VerticalAlignment.TOP
            )
        )
        mapObjects = mapView.map.mapObjects.addCollection()
        owner.lifecycle.addObserver(this)
    }

    /**
     * Leaves `minPaddingPx` as it is, so its first computed value survives later attaches.
     */
    fun reset() {
        zoomLevelOffset = 0
        initialized = false
    }

    /**
     * Keeps the target, azimuth and tilt; a negative delta zooms out, with no clamping here.
     */
    fun zoomBy(delta: Float) {
        mapView?.let {
            val pos = it.mapWindow.map.cameraPosition
            moveCamera(
                CameraPosition(
                    Point(pos.target.latitude, pos.target.longitude),
                    pos.zoom + delta,
                    pos.azimuth,
                    pos.tilt
                )
            )
        }
    }

    init {
        // Runs after the property initializers, so the listener receives a controller whose
        // defaults are already set.
        cameraListener = CameraMoveListener(this)
    }

    /**
     * Dropping the view first turns later camera calls into no-ops before the collection is
     * cleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        mapView = null
        mapObjects?.let {
            mapObjects = null
            it.clear()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // MapKit is started before the view, and `onStop` stops them in the reverse order.
        MapKitFactory.getInstance().onStart()
        mapView?.let {
            it.onStart()
            it.mapWindow.map.addCameraListener(cameraListener)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        mapView?.let {
            it.mapWindow.map.removeCameraListener(cameraListener)
            it.onStop()
        }
        MapKitFactory.getInstance().onStop()
    }
}
