/*
 * Keeps MapKit placemarks in step with restaurants, the user's location and one selected
 * restaurant. Pin bitmaps come from getRestaurantIcon, which builds four cached variants from
 * drawables loaded in initFromContext; reset recycles them. updateRestaurants and selectRestaurant
 * share one RestaurantVisitor. It walks the map objects, updates markers whose id matches a
 * pending restaurant and drops that restaurant from the pending list; any left over get new
 * markers. Each restaurant placemark holds a RestaurantData in userData, which later calls use to
 * compare its old and new icons.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.shared.data.toLocation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner

import com.apegroup.mcdonaldsrussia.R
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import ru.ralnotra.android.common.model.restaurants.MapRestaurant

class RestaurantMapPresenter : LocationCameraController() {

    /**
     * Brings an existing marker up to date. The icon is reset only when the bitmap for the stored
     * state differs from the bitmap for the new state. Cached pins give the same bitmap for the
     * same state, so an unchanged state skips setPinIcon. A marker hidden by updateRestaurants is
     * shown again at the end.
     */
    fun updateRestaurantMarker(
        marker: PlacemarkMapObject,
        restaurant: MapRestaurant,
        isSelected: Boolean
    ) {
        val mapData = (marker.userData as? RestaurantData)
        val lastIconBitmap =
            mapData?.let { getRestaurantIcon(restaurant = it.restaurant, isSelected = it.selected) }
        val newIconBitmap = getRestaurantIcon(restaurant, isSelected)
        // A null new icon leaves the current icon as it is.
        if (lastIconBitmap != newIconBitmap && newIconBitmap != null) {
            setPinIcon(marker, newIconBitmap)
        }
        if (marker.geometry.latitude != restaurant.latitude || marker.geometry.longitude != restaurant.longitude) {
            marker.geometry = Point(restaurant.latitude, restaurant.longitude)
        }
        // Written after the comparison, so the next call compares against this state.
        marker.userData = RestaurantData(restaurant, isSelected)
        if (!marker.isVisible) {
            marker.setVisible(true, shortAnimation, null)
        }
    }

    /**
     * Does nothing until mapObjects exists. Otherwise it moves, creates or removes the single
     * location placemark.
     */
    fun updateLocationMarker(location: Location?) {
        val mapObjects: MapObjectCollection = mapObjects ?: return
        val placemark = locationPlacemark
        if (location != null) {
            if (placemark != null) {
                placemark.geometry = Point(location.latitude, location.longitude)
            } else {
                locationPlacemark =
                    mapObjects.addPlacemark(Point(location.latitude, location.longitude)).apply {
                        userData = location
                    }
                // The location bitmap is built from myLocationIcon once and reused for later
                // placemarks. Without it the placemark gets no icon here and stays visible.
                locationBitmap = locationBitmap ?: myLocationIcon?.toBitmap()
                locationBitmap?.let { icon: Bitmap ->
                    locationPlacemark?.apply {
                        isVisible = false
                        setIcon(
                            ImageProvider.fromBitmap(icon),
                            IconStyle().setAnchor(PointF(0.5f, 0.5f)),
                            LocationIconCallback(
                                this,
                                this@RestaurantMapPresenter
                            )
                        )
                    }
                }
            }
        } else {
            // Clearing the field lets the next non-null location create a fresh placemark.
            if (placemark != null) {
                mapObjects.remove(placemark)
                locationPlacemark = null
            }
        }
    }

    /**
     * Uses the same create, move or remove pattern as the location placemark, with the circle
     * radius taken from location.accuracy.
     */
    fun updateAccuracyCircle(location: Location?) {
        val mapObjects: MapObjectCollection = mapObjects ?: return
        val circle = accuracyCircle
        if (location != null) {
            if (circle != null) {
                circle.geometry =
                    Circle(Point(location.latitude, location.longitude), location.accuracy)
            } else {
                accuracyCircle = mapObjects.addCircle(
                    Circle(
                        Point(location.latitude, location.longitude),
                        location.accuracy
                    )
                ).apply {
                    userData = location
                }
            }
        } else {
            if (circle != null) {
                mapObjects.remove(circle)
                accuracyCircle = null
            }
        }
    }

    /**
     * userData is set before the icon, so later updates can compare against this state. When an
     * icon exists, the marker is hidden and setPinIcon gets an IconLoadCallback. With no icon, the
     * marker keeps its default look.
     */
    fun addRestaurantMarker(
        mapObjects: MapObjectCollection,
        restaurant: MapRestaurant,
        isSelected: Boolean
    ): PlacemarkMapObject {
        val result = mapObjects.addPlacemark(Point(restaurant.latitude, restaurant.longitude))
        result.userData = RestaurantData(restaurant, isSelected)
        getRestaurantIcon(restaurant, isSelected)?.let { icon: Bitmap ->
            result.isVisible = false
            setPinIcon(result, icon, IconLoadCallback(1, result, this))
        }
        return result
    }

    /**
     * Picks one of four cached pins using two flags. filtered (extra flag 256 or 512 set, or
     * restaurantFilter true) picks closed over opened. isSelected picks a 1.5x scaled size over
     * the intrinsic size. For example, a 40x60 opened drawable that is selected and not filtered
     * becomes a 60x90 bitmap cached in openedPinScaledBitmap. Each variant is created on first use
     * and reused until reset.
     */
    fun getRestaurantIcon(
        restaurant: MapRestaurant,
        isSelected: Boolean
    ): Bitmap? {

        val filtered = restaurant.hasExtraFlags(256) ||
            restaurant.hasExtraFlags(512) ||
            restaurantFilter(restaurant)

        // A restaurant's own marker icon is used as is
        restaurant.overrideMarker?.let { return it }

        val icon = when {
            filtered && !isSelected -> {
                closedPinSmallBitmap ?: closedPinIcon?.toBitmap()?.apply {
                    closedPinSmallBitmap = this
                }
            }

            !filtered && isSelected -> {
                openedPinScaledBitmap ?: openedPinIcon?.toBitmap(
                    width = (1.5f * openedPinIcon!!.intrinsicWidth).toInt(),
                    height = (1.5f * openedPinIcon!!.intrinsicHeight).toInt()
                )?.apply {
                    openedPinScaledBitmap = this
                }
            }

            !filtered && !isSelected -> {
                openedPinSmallBitmap ?: openedPinIcon?.toBitmap()?.apply {
                    openedPinSmallBitmap = this
                }
            }

            else -> {
                closedPinScaledBitmap ?: closedPinIcon?.toBitmap(
                    width = (1.5f * closedPinIcon!!.intrinsicWidth).toInt(),
                    height = (1.5f * closedPinIcon!!.intrinsicHeight).toInt()
                )?.apply {
                    closedPinScaledBitmap = this
                }
            }
        }
        // zoomLevelOffset only grows, to the largest side of any pin returned so far. Returning a
        // 60x90 pin after a 40x60 one raises it from 60 to 90.
        icon?.let { bitmap ->
            zoomLevelOffset = maxOf(bitmap.width, bitmap.height).let { maxSize ->
                if (zoomLevelOffset < maxSize) {
                    maxSize
                } else {
                    zoomLevelOffset
                }
            }
            return bitmap
        }
        return null
    }

    /**
     * Markers without RestaurantData are ignored. userData and the icon change only when the
     * unselected bitmap differs from the current one.
     */
    fun deselectMarker(marker: PlacemarkMapObject) {
        val mapData = (marker.userData as? RestaurantData) ?: return
        val lastIconBitmap = getRestaurantIcon(mapData.restaurant, mapData.selected)
        val newIconBitmap = getRestaurantIcon(mapData.restaurant, false)
        if (lastIconBitmap != newIconBitmap) {
            marker.userData = RestaurantData(mapData.restaurant, false)
            newIconBitmap?.let { setPinIcon(marker, it) }
        }
    }

    /**
     * Null clears the selection. Otherwise isHandled is true when the selected placemark already
     * shows this restaurant, or when the visitor found and updated a marker with its id. If
     * neither holds, a new selected marker is added.
     */
    fun selectRestaurant(restaurant: MapRestaurant?) {
        val mapObjects: MapObjectCollection = mapObjects ?: return
        val placemark = selectedPlacemark
        if (restaurant == null) {
            // Nothing selected
            placemark?.let { deselectMarker(it) }
            selectedPlacemark = null
        } else {
            val isHandled = placemark?.let { marker ->
                val mapData = (marker.userData as? RestaurantData)
                if (mapData != null && mapData.restaurant.id != restaurant.id) {
                    // Another marker was selected, so reset that one into a branded state
                    deselectMarker(marker)
                    // Null falls through to the run block, which searches every marker for this
                    // id.
                    null
                } else {
                    updateRestaurantMarker(marker, restaurant, true)
                    true
                }
            } ?: run {
                // hideUnmatched is false so a one-restaurant search leaves other markers visible.
                // filterId makes the visitor mark the match as selected and store it in
                // selectedPlacemark.
                restaurantVisitor.hideUnmatched = false
                restaurantVisitor.filterId = restaurant.id

                restaurantVisitor.notUpdatedRestaurants = ArrayList(listOf(restaurant))
                mapObjects.traverse(restaurantVisitor)

                // The list empties only if the visitor matched a marker by id.
                restaurantVisitor.notUpdatedRestaurants.isEmpty()
            }
            if (!isHandled) {
                // No existing marker shows this restaurant, so place a new one for it
                selectedPlacemark = addRestaurantMarker(mapObjects, restaurant, true)
            }
        }
    }

    /**
     * Markers whose id is in the list are updated. Other restaurant markers are hidden, not
     * removed, and listed restaurants without a marker get new ones. With a null selectedId
     * nothing matches as selected, so selectedPlacemark keeps its previous value.
     */
    fun updateRestaurants(selectedId: String?, restaurantsToUpdate: List<MapRestaurant>) {
        val mapObjects: MapObjectCollection = mapObjects ?: return
        restaurantVisitor.hideUnmatched = true
        restaurantVisitor.filterId = selectedId
        restaurantVisitor.notUpdatedRestaurants = ArrayList(restaurantsToUpdate)
        mapObjects.traverse(restaurantVisitor)

        val list = restaurantVisitor.notUpdatedRestaurants
        list.forEach {
            val isSelected = it.id == selectedId
            val placemark = addRestaurantMarker(mapObjects, it, isSelected)
            if (isSelected) {
                selectedPlacemark = placemark
            }
        }
    }

    /**
     * One instance is reused for every traversal. Callers must set notUpdatedRestaurants
     * (lateinit) and both flags before each traverse.
     */
    inner class RestaurantVisitor : EmptyMapObjectVisitor() {
        lateinit var notUpdatedRestaurants: ArrayList<MapRestaurant>
        var hideUnmatched = false
        var filterId: String? = null

        override fun onPlacemarkVisited(marker: PlacemarkMapObject) {
            // Placemarks whose userData is not RestaurantData are skipped, such as the location
            // placemark holding a Location.
            val mapData = (marker.userData as? RestaurantData) ?: return
            val index = notUpdatedRestaurants.indexOfFirst { it.id == mapData.restaurant.id }
            if (index != -1) {
                // A match is removed from the list, so a second marker with the same id counts as
                // unmatched.
                val restaurantToUpdate = notUpdatedRestaurants.removeAt(index)
                val isSelected = restaurantToUpdate.id == filterId
                updateRestaurantMarker(marker, restaurantToUpdate, isSelected)
                if (isSelected) {
                    selectedPlacemark = marker
                }
            } else {
                if (hideUnmatched && marker.isVisible) {
                    marker.setVisible(false, shortAnimation, null)
                }
            }
        }
    }

    /**
     * selected records the state the marker's icon was last drawn for.
     */
    data class RestaurantData(val restaurant: MapRestaurant, val selected: Boolean)

    /**
     * Must be set before attach for the tap listener to be registered.
     */
    var tapHandler: BaseRestaurantMapFragment? = null
    var selectedPlacemark: PlacemarkMapObject? = null
    private var locationPlacemark: PlacemarkMapObject? = null
    private var accuracyCircle: CircleMapObject? = null

    protected var myLocationIcon: Drawable? = null
    protected var openedPinIcon: Drawable? = null
    protected var closedPinIcon: Drawable? = null
    private var locationBitmap: Bitmap? = null
    private var openedPinSmallBitmap: Bitmap? = null
    private var openedPinScaledBitmap: Bitmap? = null
    protected var closedPinSmallBitmap: Bitmap? = null
    private var closedPinScaledBitmap: Bitmap? = null

    private val restaurantVisitor = RestaurantVisitor()
    /**
     * Returning true draws the restaurant with a closed pin.
     */
    var restaurantFilter: (MapRestaurant) -> Boolean = DefaultRestaurantFilter()
    /**
     * Created lazily so attach and onDestroy add and remove the same listener instance. NONE mode
     * does no locking.
     */
    private val tapListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
        RestaurantTapListener(this)
    }

    companion object {
        @JvmStatic
        fun buildMapItems(location: Location?, vararg restaurants: MapRestaurant?): ArrayList<Location> {
            val result = ArrayList<Location>()
            restaurants.forEach {
                it?.let { restaurant -> result.add(restaurant.toLocation()) }
            }
            location?.let {
                result.add(it)
            }
            return result
        }

        @JvmStatic
        fun setPinIcon(
            mapObject: PlacemarkMapObject,
            bitmap: Bitmap,
            loadCallback: IconLoadCallback? = null
        ) {
            val imageProvider = ImageProvider.fromBitmap(bitmap, true, "bitmap: $bitmap")
            // A bottom-centre anchor places the pin's tip on the coordinate.
            val iconStyle = IconStyle().setAnchor(PointF(0.5f, 1f))
            when {
                loadCallback != null -> mapObject.setIcon(imageProvider, iconStyle, TaskCallbackAdapter(loadCallback))
                else -> mapObject.setIcon(imageProvider, iconStyle)
            }
        }
    }

    /**
     * Drawables are loaded before super.initFromContext runs.
     */
    override fun initFromContext(context: Context) {
        val loader = DrawableLoader
        with(loader) {
            openedPinIcon = context.load(R.drawable.feature_restaurants_map_pin_opened)
            closedPinIcon = context.load(R.drawable.feature_restaurants_map_pin_closed)
            myLocationIcon = context.load(R.drawable.feature_restaurants_map_my_location)
        }
        context.getThemeColor(R.attr.colorAccent).withAlpha(25)
        super.initFromContext(context)
    }

    override fun attach(owner: LifecycleOwner, view: MapView) {
        // mapObjects is read only after super.attach returns.
        super.attach(owner, view)
        val mapObjectCollection = mapObjects
        if (mapObjectCollection != null) {
            if (tapHandler != null) {
                mapObjectCollection.addTapListener(tapListenerLazy.value)
            }
        }
    }

    /**
     * Removes the listener under the same condition attach used to add it. It then drops
     * map-object references before super.onDestroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val mapObjectCollection = mapObjects
        if (mapObjectCollection != null) {
            if (tapHandler != null) {
                mapObjectCollection.removeTapListener(tapListenerLazy.value)
            }
        }
        selectedPlacemark = null
        locationPlacemark = null
        accuracyCircle = null
        super.onDestroy(owner)
    }

    /**
     * Each cached bitmap is cleared from its field before it is recycled, so getRestaurantIcon
     * never returns a recycled bitmap. Nulling the drawables stops new pins from being built until
     * initFromContext runs again.
     */
    override fun reset() {
        openedPinIcon = null
        closedPinIcon = null
        myLocationIcon = null
        openedPinSmallBitmap?.let {
            openedPinSmallBitmap = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        openedPinScaledBitmap?.let {
            openedPinScaledBitmap = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        closedPinSmallBitmap?.let {
            closedPinSmallBitmap = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        closedPinScaledBitmap?.let {
            closedPinScaledBitmap = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        locationBitmap?.let {
            locationBitmap = null
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        super.reset()
    }
}
