// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

/** A circle drawn as a plain round shape. */
public class CircleMapObject extends MapObject {
    private Circle geometry;
    private int fillColor;
    private int strokeColor;

    public CircleMapObject(Circle geometry) {
        this.geometry = geometry;
    }

    public Circle getGeometry() {
        return geometry;
    }

    public void setGeometry(Circle geometry) {
        this.geometry = geometry;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }
}
