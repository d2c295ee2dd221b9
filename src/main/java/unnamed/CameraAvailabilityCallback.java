/*
 * Camera2 availability listener that writes each camera's current state into the shared holder's
 * map, keyed by camera id. Each callback then releases one permit, so a thread waiting on the
 * holder's permits can continue after any change.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final CameraStateHolder holder;

    public CameraAvailabilityCallback(CameraStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        super.onCameraAvailable(cameraId);
        CameraStateHolder holder = this.holder;
        holder.availability.put(cameraId, Boolean.TRUE);
        // Released only after the map write, so a waiter woken by this permit finds the new entry.
        holder.permits.release();
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        super.onCameraUnavailable(cameraId);
        CameraStateHolder holder = this.holder;
        holder.availability.put(cameraId, Boolean.FALSE);
        holder.permits.release();
    }
}
