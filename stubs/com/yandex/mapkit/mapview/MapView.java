// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow();
    private boolean noninteractive;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    public Map getMap() {
        return mapWindow.getMap();
    }

    /**
     * The flag is stored but has no effect here, whereas MapKit turns off user interaction with
     * the map.
     */
    public void setNoninteractive(boolean noninteractive) {
        this.noninteractive = noninteractive;
    }

    /**
     * This body is empty, and so is onStop's; in MapKit these two start and stop the map view's
     * work.
     */
    public void onStart() {
    }

    public void onStop() {
    }
}
