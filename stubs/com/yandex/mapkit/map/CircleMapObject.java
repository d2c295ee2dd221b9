// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

/** A circle drawn as a plain round shape. */
public class CircleMapObject extends MapObject {
    private Circle geometry;

    public CircleMapObject(Circle geometry) {
        this.geometry = geometry;
    }

    public Circle getGeometry() {
        return geometry;
    }

    public void setGeometry(Circle geometry) {
        this.geometry = geometry;
    }
}
