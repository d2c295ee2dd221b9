// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/** Keeps the map's objects in a list, in the order they were added. */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> objects = new ArrayList<>();
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        objects.add(placemark);
        return placemark;
    }

    public CircleMapObject addCircle(Circle circle) {
        CircleMapObject mapObject = new CircleMapObject(circle);
        objects.add(mapObject);
        return mapObject;
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection();
        objects.add(collection);
        return collection;
    }

    public void remove(MapObject mapObject) {
        objects.remove(mapObject);
    }

    public void clear() {
        objects.clear();
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    public void removeTapListener(MapObjectTapListener listener) {
        tapListeners.remove(listener);
    }

    /** Hands a tap on one of the objects to the tap listeners, as a touch on the map would. */
    public boolean tap(MapObject mapObject, Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(mapObject, point)) {
                return true;
            }
        }
        return false;
    }

    public void traverse(MapObjectVisitor visitor) {
        for (MapObject mapObject : new ArrayList<>(objects)) {
            if (mapObject instanceof PlacemarkMapObject) {
                visitor.onPlacemarkVisited((PlacemarkMapObject) mapObject);
            } else if (mapObject instanceof CircleMapObject) {
                visitor.onCircleVisited((CircleMapObject) mapObject);
            } else if (mapObject instanceof PolylineMapObject) {
                visitor.onPolylineVisited((PolylineMapObject) mapObject);
            } else if (mapObject instanceof PolygonMapObject) {
                visitor.onPolygonVisited((PolygonMapObject) mapObject);
            } else if (mapObject instanceof MapObjectCollection) {
                MapObjectCollection collection = (MapObjectCollection) mapObject;
                if (visitor.onCollectionVisitStart(collection)) {
                    collection.traverse(visitor);
                }
                visitor.onCollectionVisitEnd(collection);
            } else if (mapObject instanceof ClusterizedPlacemarkCollection) {
                ClusterizedPlacemarkCollection collection = (ClusterizedPlacemarkCollection) mapObject;
                // The start callback's answer is ignored and no placemark inside the cluster is
                // visited, unlike MapKit, which visits the cluster's placemarks when the callback
                // returns true.
                visitor.onClusterizedCollectionVisitStart(collection);
                visitor.onClusterizedCollectionVisitEnd(collection);
            }
        }
    }
}
