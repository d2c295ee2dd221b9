// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;

public class MapObject {
    private Object userData;
    private boolean visible = true;

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The animation is ignored and the callback runs at once, unlike MapKit, which calls it after
     * animating.
     */
    public void setVisible(boolean visible, Animation animation, Callback callback) {
        this.visible = visible;
        if (callback != null) {
            callback.onTaskFinished();
        }
    }
}
