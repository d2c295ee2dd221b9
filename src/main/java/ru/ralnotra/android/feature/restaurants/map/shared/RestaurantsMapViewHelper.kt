/*
 * Keeps restaurant pins, a current-location placemark and its accuracy circle in sync with data on
 * a map view. Each update method works on the base helper's mapObjects collection and does nothing
 * while it is null. Restaurant placemarks carry a RestaurantData tag, which the tap listener, the
 * marker lookup and the nested visitor use to match placemarks to restaurants by id. Pin bitmaps
 * are built lazily from drawables loaded in initializeContextDependentVariables and are recycled
 * in releaseContextDependentVariables. onDestroy drops cached placemark references, so the next
 * view starts with fresh ones.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner

import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import kotlin.math.max

import ru.ralnotra.android.common.model.restaurants.MapRestaurant
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.restaurants.map.shared.data.toLocation

class RestaurantsMapViewHelper : MapViewHelper() {

    interface TapListener {
        fun onRestaurantTap(restaurant: MapRestaurant): Boolean
    }

    /**
     * Stored as placemark userData, it marks a placemark as a restaurant pin and records whether
     * it was drawn as selected, so the previous marker can be derived again before it is replaced.
     */
    private data class RestaurantData(val restaurant: MapRestaurant, val selected: Boolean)

    /**
     * Drawables are set per context, and the matching bitmaps are filled on first use by the
     * OrNull getters below, so a bitmap stays null until both its drawable exists and it is first
     * requested.
     */
    private var openedRestaurantDrawable: Drawable? = null
    private var openedRestaurantMarker: Bitmap? = null
    private var openedSelectedRestaurantMarker: Bitmap? = null
    private var closedRestaurantDrawable: Drawable? = null
    private var closedRestaurantMarker: Bitmap? = null
    private var closedSelectedRestaurantMarker: Bitmap? = null
    private var myLocationDrawable: Drawable? = null
    private var myLocationAccuracyColor: Int = 0
    private var myLocationMarker: Bitmap? = null

    private val updateRestaurantMapObjectVisitor = UpdateRestaurantMapObjectVisitor()

    /**
     * Points at the placemark currently drawn as selected, so deselecting or switching restaurants
     * can restore its normal marker without searching the collection.
     */
    private var selectedRestaurantMapObject: PlacemarkMapObject? = null
    private var myLocationMapObject: PlacemarkMapObject? = null
    private var myLocationAccuracyMapObject: CircleMapObject? = null

    /**
     * Extra closed test merged with the closed flags in getMarkerFor; the default treats nothing
     * as closed by this rule.
     */
    var showAsClosed: (MapRestaurant) -> Boolean = { false }

    var tapListener: TapListener? = null
        set(value) {
            // While no collection exists yet, only the field is stored, and onViewCreated attaches
            // the listener later; the old listener is removed before the new one is added, so one
            // listener is attached at most once.
            mapObjects?.let {
                if (field != null) {
                    it.removeTapListener(mapObjectTapListener)
                }
                if (value != null) {
                    it.addTapListener(mapObjectTapListener)
                }
            }
            field = value
        }

    /**
     * Built once so that the very same instance is passed to addTapListener and removeTapListener;
     * removal would not match a new instance.
     */
    private val mapObjectTapListener: MapObjectTapListener by lazy(LazyThreadSafetyMode.NONE) {
        MapObjectTapListener { mapObject, _ ->
            (mapObject.userData as? RestaurantData)?.let {
                tapListener?.onRestaurantTap(it.restaurant) ?: false
            } ?: false
        }
    }

    private val myLocationMarkerOrNull: Bitmap?
        get() {
            if (myLocationMarker == null) {
                myLocationMarker = myLocationDrawable?.toBitmap()
            }

            return myLocationMarker
        }

    private val openedRestaurantMarkerOrNull: Bitmap?
        get() {
            if (openedRestaurantMarker == null) {
                openedRestaurantMarker = openedRestaurantDrawable?.toBitmap()
            }

            return openedRestaurantMarker
        }

    private val openedSelectedRestaurantMarkerOrNull: Bitmap?
        get() {
            if (openedSelectedRestaurantMarker == null) {
                // The selected variant is scaled by 1.5, so a 40x60 intrinsic drawable gives a
                // 60x90 bitmap.
                openedSelectedRestaurantMarker = openedRestaurantDrawable?.toBitmap(1.5f)
            }

            return openedSelectedRestaurantMarker
        }

    private val closedRestaurantMarkerOrNull: Bitmap?
        get() {
            if (closedRestaurantMarker == null) {
                closedRestaurantMarker = closedRestaurantDrawable?.toBitmap()
            }

            return closedRestaurantMarker
        }

    private val closedSelectedRestaurantMarkerOrNull: Bitmap?
        get() {
            if (closedSelectedRestaurantMarker == null) {
                closedSelectedRestaurantMarker = closedRestaurantDrawable?.toBitmap(1.5f)
            }

            return closedSelectedRestaurantMarker
        }

    override fun onViewCreated(owner: LifecycleOwner, mapView: MapView) {
        super.onViewCreated(owner, mapView)
        mapObjects?.let {
            if (tapListener != null) {
                it.addTapListener(mapObjectTapListener)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mapObjects?.let {
            if (tapListener != null) {
                it.removeTapListener(mapObjectTapListener)
            }
        }
        // Placemark references are dropped so later updates add new objects instead of changing
        // ones from a destroyed view.
        selectedRestaurantMapObject = null
        myLocationMapObject = null
        myLocationAccuracyMapObject = null
        super.onDestroy(owner)
    }

    fun updateMyLocationMapObject(location: Location?) {
        mapObjects?.let {
            if (location != null) {
                // An existing placemark is only moved; a new one is added once and reused for
                // later fixes.
                val myPlacemarkMapObject = myLocationMapObject
                if (myPlacemarkMapObject != null) {
                    myPlacemarkMapObject.geometry = Point(location.latitude, location.longitude)
                } else {
                    myLocationMapObject = it.addPlacemark(
                        Point(
                            location.latitude,
                            location.longitude
                        )
                    ).apply {
                        userData = location
                    }
                    myLocationMarkerOrNull?.let {
                        myLocationMapObject?.apply {
                            // Kept hidden until the icon is applied, then shown with the shared
                            // visibility animation in the completion callback; the icon is centred
                            // on the location with anchor (0.5, 0.5).
                            isVisible = false
                            setIcon(
                                ImageProvider.fromBitmap(it),
                                IconStyle().apply {
                                    anchor = PointF(0.5f, 0.5f)
                                }
                            ) {
                                setVisible(true, visibilityAnimation, null)
                            }
                        }
                    }
                }
            } else {
                // A null location removes the placemark and clears the reference, so the next
                // non-null location creates it again.
                myLocationMapObject?.let { placemark ->
                    it.remove(placemark)
                    this.myLocationMapObject = null
                }
            }
        }
    }

    fun updateMyLocationAccuracyMapObject(location: Location?) {
        mapObjects?.let {
            if (location != null) {
                // The circle radius is the location accuracy, so it grows and shrinks with each
                // fix instead of being recreated.
                myLocationAccuracyMapObject?.let { placemark ->
                    placemark.geometry = Circle(
                        Point(location.latitude, location.longitude),
                        location.accuracy
                    )
                } ?: run {
                    myLocationAccuracyMapObject = it.addCircle(
                        Circle(
                            Point(location.latitude, location.longitude),
                            location.accuracy
                        )
                    ).apply {
                        userData = location
                        // Fill and stroke share the translucent accent colour set in
                        // initializeContextDependentVariables.
                        fillColor = myLocationAccuracyColor
                        strokeColor = myLocationAccuracyColor
                    }
                }
            } else {
                myLocationAccuracyMapObject?.let { placemark ->
                    it.remove(placemark)
                    myLocationAccuracyMapObject = null
                }
            }
        }
    }

    fun updateSelectedRestaurantMapObject(mapRestaurant: MapRestaurant?) {
        mapObjects?.let { mapObjectCollection ->
            if (mapRestaurant != null) {
                // found becomes true once some placemark for this restaurant has been updated as
                // selected; otherwise a new selected placemark is added at the end.
                var found = false
                selectedRestaurantMapObject?.let { placemark ->
                    val previousSelectedRestaurantData = placemark.userData as? RestaurantData
                    // When the previous selection is a different restaurant, its normal marker is
                    // restored and the collection is searched for the new one; when the id
                    // matches, the same placemark is updated in place as selected.
                    if (previousSelectedRestaurantData != null &&
                        previousSelectedRestaurantData.restaurant.id != mapRestaurant.id
                    ) {
                        updateRestaurantMarker(placemark, false)
                    } else {
                        updateRestaurant(placemark, mapRestaurant, true)
                        found = true
                    }

                    if (!found) {
                        found = updateRestaurantMapObjectVisitor.updateSelectedRestaurantMapObject(
                            mapObjectCollection,
                            mapRestaurant
                        )
                    }
                } ?: run {
                    found = updateRestaurantMapObjectVisitor.updateSelectedRestaurantMapObject(
                        mapObjectCollection,
                        mapRestaurant
                    )
                }

                if (!found) {
                    selectedRestaurantMapObject = mapObjectCollection.addRestaurantPlacemark(
                        mapRestaurant,
                        true
                    )
                }
            } else {
                // A null restaurant only restores the normal marker of the current selection and
                // forgets it.
                selectedRestaurantMapObject?.let { placemark ->
                    updateRestaurantMarker(placemark, false)
                    selectedRestaurantMapObject = null
                }
            }
        }
    }

    /**
     * Full sync: the visitor updates placemarks whose restaurant is in the list and hides the
     * rest, then returns the restaurants it found no placemark for, which get new placemarks here.
     * With list [A, B, C] and placemarks for A and D, A is updated, D is hidden, and B and C are
     * added.
     */
    fun updateRestaurantMapObjects(
        mapRestaurants: List<MapRestaurant>,
        selectedRestaurantId: String?
    ) {
        mapObjects?.let { mapObjectCollection ->
            updateRestaurantMapObjectVisitor.updateRestaurantMapObjects(
                mapObjectCollection,
                mapRestaurants,
                selectedRestaurantId
            ).forEach {
                val isSelectedRestaurant = it.id == selectedRestaurantId
                val placemark = mapObjectCollection.addRestaurantPlacemark(
                    it,
                    isSelectedRestaurant
                )
                if (isSelectedRestaurant) {
                    selectedRestaurantMapObject = placemark
                }
            }
        }
    }

    /**
     * Gathers points, for example to fit the camera: restaurants first in argument order with
     * nulls skipped, then the location last. (loc, A, null, B) gives [A, B, loc]; all null gives
     * an empty list.
     */
    fun createLocations(location: Location?, vararg mapRestaurant: MapRestaurant?): List<Location> {
        val list = mutableListOf<Location>()
        mapRestaurant.forEach {
            if (it != null) {
                list.add(it.toLocation())
            }
        }
        if (location != null) {
            list.add(location)
        }
        return list
    }

    override fun initializeContextDependentVariables(context: Context) {
        openedRestaurantDrawable =
            AppCompatResources.getDrawable(
                context,
                R.drawable.feature_restaurants_map_pin_opened
            )
        closedRestaurantDrawable =
            AppCompatResources.getDrawable(
                context,
                R.drawable.feature_restaurants_map_pin_closed
            )
        myLocationDrawable =
            AppCompatResources.getDrawable(
                context,
                R.drawable.feature_restaurants_map_my_location
            )
        // 0.1 × 255 = 25.5, truncated to 25, so the accent colour is drawn at alpha 25 of 255.
        myLocationAccuracyColor =
            ColorUtils.setAlphaComponent(
                context.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent),
                0.1f.times(0xff).toInt()
            )

        super.initializeContextDependentVariables(context)
    }

    override fun releaseContextDependentVariables() {
        openedRestaurantDrawable = null
        closedRestaurantDrawable = null
        myLocationDrawable = null
        myLocationAccuracyColor = 0
        // The drawables are already null, so these getters only return cached bitmaps and create
        // none; each field is cleared before its bitmap is recycled, so nothing reads a recycled
        // bitmap from the cache afterwards.
        openedRestaurantMarkerOrNull?.let {
            openedRestaurantMarker = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        openedSelectedRestaurantMarkerOrNull?.let {
            openedSelectedRestaurantMarker = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        closedRestaurantMarkerOrNull?.let {
            closedRestaurantMarker = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        closedSelectedRestaurantMarkerOrNull?.let {
            closedSelectedRestaurantMarker = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        myLocationMarkerOrNull?.let {
            myLocationMarker = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        super.releaseContextDependentVariables()
    }

    private fun getMarkerFor(mapRestaurant: MapRestaurant, selected: Boolean): Bitmap? {
        // services 256 and 512 mark the restaurant as closed
        val closed = mapRestaurant.hasExtraFlags(256)
                || mapRestaurant.hasExtraFlags(512)
                || showAsClosed(mapRestaurant)
        // An override marker on the restaurant takes precedence over the closed and selected
        // variants.
        return mapRestaurant.overrideMarker
            ?: when {
                closed && selected -> closedSelectedRestaurantMarkerOrNull
                closed && !selected -> closedRestaurantMarkerOrNull
                !closed && selected -> openedSelectedRestaurantMarkerOrNull
                else -> openedRestaurantMarkerOrNull
            }?.also { bitmap ->
                val markerSize = max(bitmap.width, bitmap.height)
                if (maxMarkerSize < markerSize) {
                    maxMarkerSize = markerSize
                }
            }
    }

    private fun Drawable.toBitmap(factor: Float) =
        toBitmap(
            (intrinsicWidth * factor).toInt(),
            (intrinsicHeight * factor).toInt()
        )

    /**
     * Derived from the bitmap's toString, so the same bitmap instance always maps to the same
     * image id.
     */
    private fun Bitmap.toMarkerId() = "bitmap: $this"

    private fun MapObjectCollection.addRestaurantPlacemark(
        restaurant: MapRestaurant,
        selected: Boolean = false
    ) = addPlacemark(Point(restaurant.latitude, restaurant.longitude)).apply {
        userData = RestaurantData(restaurant, selected)
        getMarkerFor(
            restaurant,
            selected
        )?.let {
            isVisible = false
            setRestaurantMarker(this, it) {
                setVisible(true, visibilityAnimation, null)
            }
        }
    }

    private fun updateRestaurantMarker(
        placemark: PlacemarkMapObject,
        selected: Boolean
    ) {
        (placemark.userData as? RestaurantData)?.let {
            // The old and new markers are compared first, and userData is only rewritten when the
            // variant actually changes.
            val prevMarker = getMarkerFor(
                it.restaurant,
                it.selected
            )
            val marker = getMarkerFor(
                it.restaurant,
                selected
            )
            if (prevMarker != marker) {
                placemark.userData = it.copy(selected = selected)
                marker?.let { marker ->
                    setRestaurantMarker(placemark, marker)
                }
            }
        }
    }

    private fun setRestaurantMarker(
        placemark: PlacemarkMapObject,
        marker: Bitmap,
        onAnimationEndListener: (() -> Unit)? = null
    ) {
        // The bitmap is registered as cacheable under its marker id, so repeated pins using the
        // same bitmap share one id.
        val provider = ImageProvider.fromBitmap(marker, true, marker.toMarkerId())
        // Anchor (0.5, 1) puts the bottom centre of the pin on the restaurant's point.
        val iconStyle = IconStyle().apply { anchor = PointF(0.5f, 1f) }
        if (onAnimationEndListener != null) {
            placemark.setIcon(provider, iconStyle) {
                onAnimationEndListener()
            }
        } else {
            placemark.setIcon(provider, iconStyle)
        }
    }

    private fun updateRestaurant(
        placemark: PlacemarkMapObject,
        mapRestaurant: MapRestaurant,
        selected: Boolean
    ) {
        // The previous marker comes from the old userData, so the icon is only replaced when the
        // shown variant changes, for example when the restaurant becomes closed or selected.
        val prevMarker = (placemark.userData as? RestaurantData)?.let {
            getMarkerFor(it.restaurant, it.selected)
        }
        val marker = getMarkerFor(mapRestaurant, selected)
        if (prevMarker != marker && marker != null) {
            setRestaurantMarker(placemark, marker)
        }
        // Geometry is only rewritten when the coordinates have changed.
        if (placemark.geometry.latitude != mapRestaurant.latitude || placemark.geometry.longitude != mapRestaurant.longitude) {
            placemark.geometry = Point(mapRestaurant.latitude, mapRestaurant.longitude)
        }
        placemark.userData = RestaurantData(mapRestaurant, selected)
        // Placemarks hidden by an earlier sync are shown again once their restaurant is back in
        // the data.
        if (!placemark.isVisible) {
            placemark.setVisible(true, visibilityAnimation, null)
        }
    }

    /**
     * Holds per-traversal state in its fields, which each public method resets before calling
     * traverse, so one traversal must finish before the next starts.
     */
    private inner class UpdateRestaurantMapObjectVisitor : SimpleMapObjectVisitor() {
        private var hideNotUpdatedPlacemark: Boolean = false
        /**
         * Restaurants still waiting for a matching placemark; matched entries are removed, so what
         * remains after traversal had no placemark.
         */
        private lateinit var notUpdatedRestaurants: MutableList<MapRestaurant>
        private var selectedRestaurantId: String? = null

        fun updateRestaurantMapObjects(
            mapObjectCollection: MapObjectCollection,
            mapRestaurants: List<MapRestaurant>,
            selectedRestaurantId: String?
        ): List<MapRestaurant> {
            hideNotUpdatedPlacemark = true
            this.selectedRestaurantId = selectedRestaurantId
            notUpdatedRestaurants = mapRestaurants.toMutableList()
            mapObjectCollection.traverse(this)
            return notUpdatedRestaurants
        }

        fun updateSelectedRestaurantMapObject(
            mapObjectCollection: MapObjectCollection,
            mapRestaurant: MapRestaurant
        ): Boolean {
            // Hiding is off here, so a selection lookup never hides the other pins.
            hideNotUpdatedPlacemark = false
            selectedRestaurantId = mapRestaurant.id
            notUpdatedRestaurants = mutableListOf(mapRestaurant)
            mapObjectCollection.traverse(this)
            // True when the single restaurant was matched, meaning an existing placemark was
            // updated as selected.
            return notUpdatedRestaurants.isEmpty()
        }

        override fun onPlacemarkVisited(placemark: PlacemarkMapObject) {
            (placemark.userData as? RestaurantData)?.let { restaurantData ->
                val restaurantIndex = notUpdatedRestaurants.indexOfFirst {
                    it.id == restaurantData.restaurant.id
                }
                if (restaurantIndex != -1) {
                    val restaurant = notUpdatedRestaurants.removeAt(restaurantIndex)
                    val isSelectedRestaurant = restaurant.id == selectedRestaurantId
                    updateRestaurant(placemark, restaurant, isSelectedRestaurant)
                    if (isSelectedRestaurant) {
                        // The placemark matching the selected id becomes the tracked selection, so
                        // later deselection can reach it.
                        selectedRestaurantMapObject = placemark
                    }
                } else if (hideNotUpdatedPlacemark && placemark.isVisible) {
                    placemark.setVisible(false, visibilityAnimation, null)
                }
            }
        }
    }
}
