/*
 * No-argument lambda that detaches the fragment's shake listener from its SensorManager and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.hardware.SensorManager;

import kotlin.jvm.functions.Function0;

public final class SensorUnregisterAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final SdkFlowBottomSheetFragment this$0;

    public SensorUnregisterAction(SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment) {
        super(0);
        this.this$0 = sdkFlowBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment = this.this$0;
        SensorManager sensorManager = sdkFlowBottomSheetFragment.sensorManager;
        // When sensorManager is null the unregister call is skipped and invoke only returns Unit.
        // shakeListener is read through getValue at call time, not captured at construction.
        if (sensorManager != null) {
            sensorManager.unregisterListener((ShakeLoggerListener) sdkFlowBottomSheetFragment.shakeListener.getValue());
        }
        return Unit.INSTANCE;
    }
}
