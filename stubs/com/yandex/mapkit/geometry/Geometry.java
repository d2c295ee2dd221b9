// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.geometry;

public class Geometry {
    private final BoundingBox boundingBox;

    private Geometry(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public static Geometry fromBoundingBox(BoundingBox boundingBox) {
        return new Geometry(boundingBox);
    }

    public static Geometry fromPoint(Point point) {
        return new Geometry(new BoundingBox(point, point));
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }
}
