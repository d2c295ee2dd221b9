/*
 * Flow collector that ignores each emitted value and refreshes GPS state on its owner instead.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class EmitCollector implements FlowCollector {
   public final GpsStateMonitor owner;

   public EmitCollector(GpsStateMonitor owner) {
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // If the refresh suspends, COROUTINE_SUSPENDED is returned so the emission resumes later.
      // Otherwise the refresh result is dropped and Unit is returned.
      Object result = GpsStateMonitor.refreshGpsState(this.owner, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
