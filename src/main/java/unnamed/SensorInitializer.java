package unnamed;

import kotlin.jvm.internal.Lambda;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function0;

public final class SensorInitializer extends Lambda implements Function0 {
   public final SdkFlowBottomSheetFragment owner;

   public SensorInitializer(SdkFlowBottomSheetFragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      SdkFlowBottomSheetFragment fragment = this.owner;
      // The sensor manager must exist before getDefaultSensor is called; getClass throws if the
      // system returns none.
      Object systemService = fragment.requireContext().getSystemService("sensor");
      systemService.getClass();
      fragment.sensorManager = (SensorManager)systemService;
      fragment.sensor = fragment.sensorManager.getDefaultSensor(1);
      ((ShakeLoggerListener)fragment.shakeListener.getValue()).dialogHost = new WebAuthorizationRepositoryImpl(fragment);
      return UnitValue.instance;
   }
}
