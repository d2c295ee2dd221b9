// Stand-in for Huawei Mobile Services / AppGallery Connect (com.huawei), which are not served here.
package com.huawei.hms.location;

import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** No location service here: it keeps the callbacks and reports a location only when a test hands one in. */
public class FusedLocationProviderClient {
    public final List<LocationCallback> callbacks = new ArrayList<>();

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Task.forResult(null);
    }
}
