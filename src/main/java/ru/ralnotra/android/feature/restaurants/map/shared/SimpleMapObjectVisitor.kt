/*
 * Gives MapKit's MapObjectVisitor empty default callbacks, so a subclass overrides only the visits
 * it needs. Both collection-start callbacks return true, which lets the traversal go on into that
 * collection's children.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectVisitor
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject

/**
 * Open for extension and holds no state of its own.
 */
open class SimpleMapObjectVisitor : MapObjectVisitor {

    override fun onCollectionVisitStart(placemark: MapObjectCollection) = true

    override fun onCollectionVisitEnd(placemark: MapObjectCollection) {}

    override fun onPlacemarkVisited(placemark: PlacemarkMapObject) {}

    override fun onPolylineVisited(placemark: PolylineMapObject) {}

    override fun onPolygonVisited(placemark: PolygonMapObject) {}

    override fun onCircleVisited(placemark: CircleMapObject) {}

    override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection) = true

    override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) {}
}
