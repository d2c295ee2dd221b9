/*
 * Opens a logger dialog when the device is shaken. Sensor readings are converted to multiples of
 * standard gravity, and a magnitude above 2.7 g shows the fragment's logger dialog, provided at
 * least 500 ms have passed since the last accepted shake. The dialog is created and cached on
 * first use and reused afterwards. Nothing happens while dialogHost is null.
 */
package unnamed;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.cardview.widget.CardView;

import com.apegroup.mcdonaldsrussia.R;

public final class ShakeLoggerListener implements SensorEventListener {
    public WebAuthorizationRepositoryImpl dialogHost;
    /**
     * Wall-clock time of the last accepted shake, in milliseconds; because it starts at 0, the
     * first strong reading always passes.
     */
    public long lastShakeTime;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        sensor.getClass();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        event.getClass();
        if (this.dialogHost != null) {
            float[] values = event.values;
            float accX = values[0];
            float accY = values[1];
            float accZ = values[2];
            float gX = accX / 9.80665F;
            float gY = accY / 9.80665F;
            float gZ = accZ / 9.80665F;
            // Readings of 20, 15 and 10 m/s² give about 2.04, 1.53 and 1.02 g, a magnitude near
            // 2.75, which passes the 2.7 threshold.
            if ((float) Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > 2.7F) {
                long currentTimeMillis = System.currentTimeMillis();
                // Strong readings within 500 ms of the last accepted one are dropped, so quick
                // successive readings trigger the dialog at most once per 500 ms.
                if (lastShakeTime + 500L <= currentTimeMillis) {
                    lastShakeTime = currentTimeMillis;
                    WebAuthorizationRepositoryImpl host = this.dialogHost;
                    host.getClass();
                    SdkFlowBottomSheetFragment fragment = (SdkFlowBottomSheetFragment) host.api;
                    Dialog existing = fragment.loggerDialog;
                    n8i shown;
                    // An existing dialog is reused and shown only if it is hidden; creation below
                    // runs only when no dialog is cached.
                    if (existing != null) {
                        if (!existing.isShowing()) {
                            existing.show();
                        }
                        shown = n8i.a;
                    } else {
                        shown = null;
                    }
                    if (shown == null) {
                        Dialog dialog = new Dialog(fragment.requireContext(), R.style.SpayLoggerDialog);
                        dialog.requestWindowFeature(1);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.spay_layout_logger_dialog);
                        ((CardView) dialog.findViewById(R.id.show_logger)).setOnClickListener(new OpenLoggerClickListener(fragment, dialog));
                        ((CardView) dialog.findViewById(R.id.send_logger_file)).setOnClickListener(new ShareLogsClickListener(fragment, dialog));
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        // Caching the dialog here lets later shakes reuse it instead of building
                        // another.
                        fragment.loggerDialog = dialog;
                    }
                }
            }
        }
    }
}
