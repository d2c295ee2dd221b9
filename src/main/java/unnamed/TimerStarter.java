/*
 * Binds an active subscription header with its time left and restarts a countdown. It computes the
 * remaining milliseconds from the item's seconds left and the time elapsed since the item was
 * received, binds the view, cancels any earlier timer held in the shared reference, and starts a
 * new one.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionHeader;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.CountDownTimer;
import android.os.SystemClock;

import java.util.List;

import ru.ralnotra.android.common.model.TimeLeft;

public final class TimerStarter implements Function1 {
   public final AdapterDelegateViewBindingViewHolder state;
   public final Ref.ObjectRef timerHolder;
   public final BindCallback callback;

   public TimerStarter(AdapterDelegateViewBindingViewHolder state, Ref.ObjectRef timerHolder, BindCallback callback) {
      this.state = state;
      this.timerHolder = timerHolder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object p0) {
      ((List)p0).getClass();
      AdapterDelegateViewBindingViewHolder state = this.state;
      // receivedAt is compared with elapsedRealtime, so it must be on that clock. With 600 s left
      // and the item received 100000 ms ago, the result is 500000 ms, and it never drops below 0.
      long remainingTimeMillis = Math.max(0L, ((ActiveSubscriptionHeader)state.getItem()).subscription.secondsLeft * 1000L - (SystemClock.elapsedRealtime() - ((ActiveSubscriptionHeader)state.getItem()).subscription.receivedAt));
      TimeLeft.Companion.getClass();
      TimeLeft timeLeft = TimeLeft.Companion.fromMillis(remainingTimeMillis);
      BindCallback callback = this.callback;
      SubscriptionActiveViewBinder.bindSubscriptionActive(state, callback, timeLeft);
      Ref.ObjectRef timerHolder = this.timerHolder;
      CountDownTimer previousTimer = (CountDownTimer)timerHolder.element;
      // The earlier timer is cancelled before it is replaced, so only one timer keeps ticking for
      // this holder.
      if (previousTimer != null) {
         previousTimer.cancel();
      }

      long millis = timeLeft.getMillis();
      CountDownTimer finalTimer = new TimeLeftCountDownTimer(state, callback, millis);
      finalTimer.start();
      // The new timer is stored so that the next bind can cancel it.
      timerHolder.element = finalTimer;
      return Unit.INSTANCE;
   }
}
