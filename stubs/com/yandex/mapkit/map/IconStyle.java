// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.map;

import android.graphics.PointF;

public class IconStyle {
    public PointF anchor;

    public IconStyle setAnchor(PointF anchor) {
        this.anchor = anchor;
        return this;
    }
}
