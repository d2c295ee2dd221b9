// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;

public class ToponymObjectMetadata {
    private final Address address;
    private final Point balloonPoint;

    public ToponymObjectMetadata(Address address, Point balloonPoint) {
        this.address = address;
        this.balloonPoint = balloonPoint;
    }

    public Address getAddress() {
        return address;
    }

    public Point getBalloonPoint() {
        return balloonPoint;
    }
}
