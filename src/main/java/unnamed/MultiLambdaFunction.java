package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;
import java.util.List;

import ru.ralnotra.android.domain.checkout.ChangedEmail;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.j;

/**
 * Picks one of several behaviours by kind; target's expected type depends on kind, and any kind
 * other than 0 to 3 takes the default branch.
 */
public final class MultiLambdaFunction implements Function1 {
   public final int kind;
   public final Object target;

   public MultiLambdaFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p0) {
      switch(this.kind) {
         case 0: {
            MediatorLiveData ml = (MediatorLiveData)this.target;
            // Publishes the argument as the mediator's value; anything other than a ChangedEmail
            // fails the cast.
            ml.setValue((ChangedEmail)p0);
            return UnitValue.instance;
         }
         case 1: {
            OrderingMenuFragment fl = (OrderingMenuFragment)this.target;
            String para = (String)p0;
            OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
            // A null string throws here, before the navigator is touched.
            para.getClass();
            fl.getNavigator().onInput(para);
            return UnitValue.instance;
         }
         case 2: {
            StepSliderState sliderState = (StepSliderState)this.target;
            Float f = (Float)p0;
            Number original = f;
            float delta = f;
            long currentSpecialSlots = SliderSizes.getPaddedSize(sliderState);
            // The part of a drag smaller than one slot is carried in pendingFraction, so slow
            // drags add up. For example, 0.3 pending plus a 0.4 drag gives 0.7; if that rounds to
            // 1 slot, -0.3 is carried into the next call.
            float totalDelta = sliderState.pendingFraction + delta;
            long deltaSpecialSlots = MathUtils2.roundToLong(totalDelta);
            sliderState.pendingFraction = totalDelta - deltaSpecialSlots;
            // Drags under 1e-4 in size move nothing, but they still feed pendingFraction above and
            // are returned unchanged.
            if (!(Math.abs(delta) < 1.0E-4F)) {
               long requestedSlots = currentSpecialSlots + deltaSpecialSlots;
               long newSpecialSlots = MathUtils.coerceIn(requestedSlots, sliderState.minSlots, sliderState.maxSlots);
               // true when the requested position had to be clamped
               boolean majorTick = requestedSlots != newSpecialSlots;
               // This is the move actually applied after clamping to minSlots..maxSlots; it is
               // zero at a bound.
               long toUseSpecialSlots = newSpecialSlots - currentSpecialSlots;
               float appliedDelta = toUseSpecialSlots;
               sliderState.appliedDelta = appliedDelta;
               // When nothing moves, the direction flags keep their last values.
               if (Math.abs(toUseSpecialSlots) != 0L) {
                  ((SnapshotValueState)sliderState.forwardFlag).setValue(appliedDelta > 0.0F);
                  ((SnapshotValueState)sliderState.backwardFlag).setValue(appliedDelta < 0.0F);
               }

               SliderStep currentSteps = (SliderStep)((SnapshotValueState)sliderState.stepsState).getValue();
               int slotShift = (int)toUseSpecialSlots;
               // Steps shift opposite to slots.
               int stepShift = -slotShift;
               SliderStep steps = currentSteps.offsetBy(stepShift);
               SliderStep stepsSpecial = null;
               // A null from offsetBy means the shift is not possible. If a special step exists it
               // must shift too, otherwise the offset path below is used.
               if (steps != null) {
                  SliderStep thumbSpecial = sliderState.specialStep;
                  if (thumbSpecial != null) {
                     SliderStep shiftedSpecial = thumbSpecial.offsetBy(stepShift);
                     if (shiftedSpecial != null) {
                        sliderState.specialStep = shiftedSpecial;
                        stepsSpecial = steps;
                     }
                  } else {
                     stepsSpecial = steps;
                  }
               }

               if (stepsSpecial != null) {
                  sliderState.updateSteps(stepsSpecial, sliderState.stepConfig, true);
                  sliderState.stepChanges.setValue(UnitValue.instance);
               } else {
                  SliderDelegate delegate = sliderState.delegate;
                  StepSliderState stateOfDelegate = delegate.state;
                  FloatValueState offsetState = delegate.offset;
                  // The offset moves by slotShift over stepCount, for example 2 slots over 8 steps
                  // adds 0.25. A step count of 0 leaves the offset as it is.
                  float stepFraction = stateOfDelegate.getStepCount() != 0 ? (float)slotShift / stateOfDelegate.getStepCount() : 0.0F;
                  float newOffset = ((SnapshotFloatValue)offsetState).getFloat() + stepFraction;
                  ((SnapshotFloatValue)offsetState).setFloat(newOffset);
                  SliderListener listener = (SliderListener)((SnapshotValueState)sliderState.listenerState).getValue();
                  if (listener != null) {
                     listener.onValueChanged();
                  }
               }

               // When clamped, the slots actually applied are reported instead of the raw drag.
               delta = (majorTick ? Long.valueOf(toUseSpecialSlots) : original).floatValue();
            }
            return delta;
         }
         case 3: {
            Collection retained = (Collection)this.target;
            // This mutates the passed list, keeping only elements found in target, and returns
            // whether the list changed.
            return ((List)p0).retainAll(retained);
         }
         default: {
            ru.evtatia.sdk.kassa.payments.confirmation.sbp.n owner = (ru.evtatia.sdk.kassa.payments.confirmation.sbp.n)this.target;
            Session sessionParam = (Session)p0;
            // A null session throws here, before the builder is created.
            sessionParam.getClass();
            j s0 = j.a;
            StateMachineState.Builder builder = new StateMachineState.Builder<>(s0);
            StateMachineDsl.add(builder, new ru.evtatia.sdk.auth.login.impl.b(sessionParam, builder, null, 2));
            StateMachineDsl.add(builder, new ru.evtatia.sdk.kassa.payments.confirmation.sbp.m(owner, null));
            UnitValue unit = UnitValue.instance;
            Object state = builder.state;
            List transitions = builder.transitions;
            return new StateMachineState<>(transitions, state);
         }
      }
   }
}
