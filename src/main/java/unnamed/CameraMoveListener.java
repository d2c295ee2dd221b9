/*
 * Reacts to map camera moves by recording some positions on a LocationCameraController and passing
 * every change to that controller's listener.
 */
package unnamed;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

public final class CameraMoveListener implements CameraListener {
   public final LocationCameraController controller;

   public CameraMoveListener(LocationCameraController controller) {
      this.controller = controller;
   }

   @Override
   public final void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished) {
      map.getClass();
      position.getClass();
      reason.getClass();
      CameraUpdateReason gestures = CameraUpdateReason.GESTURES;
      LocationCameraController controller = this.controller;
      // Only gesture-driven moves or finished updates overwrite lastCameraPosition; an unfinished
      // move of any other reason leaves it unchanged.
      if (reason == gestures || finished) {
         controller.lastCameraPosition = position;
      }

      LocationCameraController.CameraChangeListener listener = controller.locationSource;
      // Forwarding happens on every change, finished or not, and is skipped only when
      // locationSource is null.
      if (listener != null) {
         listener.onCameraChanged(position, reason, finished);
      }
   }
}
