// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera and the objects of one map. The visible region is worked out from the zoom alone (a
 * square of 360 / 2^zoom degrees around the target); a move lands at once.
 */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final Logo logo = new Logo();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition();
    private boolean rotateGesturesEnabled = true;
    private MapMode mode = MapMode.MAP;

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }

    public MapMode getMode() {
        return mode;
    }

    public void setMode(MapMode mode) {
        this.mode = mode;
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    /**
     * The move lands at once, so the callback always gets true right away, unlike MapKit, which
     * animates by the given Animation and reports completion later.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        moveCamera(position, CameraUpdateReason.APPLICATION);
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }

    /** Moves the camera as a user's gesture would. */
    public void moveCamera(CameraPosition position, CameraUpdateReason reason) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, reason, true);
        }
    }

    public VisibleRegion visibleRegion(CameraPosition position) {
        double half = 180.0 / Math.pow(2, position.getZoom());
        Point target = position.getTarget();
        double north = target.getLatitude() + half;
        double south = target.getLatitude() - half;
        double west = target.getLongitude() - half;
        double east = target.getLongitude() + half;
        return new VisibleRegion(new Point(north, west), new Point(north, east), new Point(south, west),
                new Point(south, east));
    }

    /**
     * The zoom here is log2(360 / widest span), kept within 0 to 21, with azimuth and tilt always
     * 0; for example, a 1.40625-degree span gives 360 / 1.40625 = 256, so zoom 8. MapKit instead
     * fits the geometry to the map view's size.
     */
    public CameraPosition cameraPosition(Geometry geometry) {
        BoundingBox box = geometry.getBoundingBox();
        double latSpan = box.getNorthEast().getLatitude() - box.getSouthWest().getLatitude();
        double lonSpan = box.getNorthEast().getLongitude() - box.getSouthWest().getLongitude();
        double span = Math.max(latSpan, lonSpan);
        float zoom = span > 0 ? (float) Math.max(0, Math.min(21, Math.log(360.0 / span) / Math.log(2))) : 21f;
        Point center = new Point((box.getNorthEast().getLatitude() + box.getSouthWest().getLatitude()) / 2,
                (box.getNorthEast().getLongitude() + box.getSouthWest().getLongitude()) / 2);
        return new CameraPosition(center, zoom, 0f, 0f);
    }
}
