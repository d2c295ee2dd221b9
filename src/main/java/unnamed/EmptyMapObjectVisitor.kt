/*
 * Visits map objects without acting on them, so subclasses override only the callbacks they need.
 */
package unnamed

import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectVisitor
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject

open class EmptyMapObjectVisitor : MapObjectVisitor {
    override fun onPlacemarkVisited(mapObject: PlacemarkMapObject) = Unit
    override fun onPolylineVisited(mapObject: PolylineMapObject) = Unit
    override fun onPolygonVisited(mapObject: PolygonMapObject) = Unit
    override fun onCircleVisited(mapObject: CircleMapObject) = Unit
    /**
     * Returning true lets the traversal enter the collection and visit its children.
     */
    override fun onCollectionVisitStart(collection: MapObjectCollection): Boolean = true
    override fun onCollectionVisitEnd(collection: MapObjectCollection) = Unit
    /**
     * Clustered placemark collections are likewise entered by default, so their placemarks are
     * visited too.
     */
    override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection): Boolean = true
    override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) = Unit
}
