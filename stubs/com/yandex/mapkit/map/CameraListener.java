// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.map;

public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason,
            boolean finished);
}
