/*
 * On each value, cancels the job started for the previous value and launches a new
 * CoroutineBuilder2 in scope with this value and the live data, so only the job for the newest
 * value is left uncancelled.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

public final class ScopedLaunchAction implements Function1 {
   public final Ref.ObjectRef repository;
   public final CoroutineScope scope;
   public final MediatorLiveData liveData;

   public ScopedLaunchAction(Ref.ObjectRef repository, CoroutineScope scope, MediatorLiveData liveData) {
      this.repository = repository;
      this.scope = scope;
      this.liveData = liveData;
   }

   @Override
   public final Object invoke(Object value) {
      Ref.ObjectRef repository = this.repository;
      Job previousJob = (Job)repository.element;
      if (previousJob != null) {
         // Passing null cancels with the default cancellation cause.
         previousJob.cancel(null);
      }

      CoroutineBuilder2 block = new CoroutineBuilder2(this.liveData, value, null);
      // The new job is stored so that the next invoke can cancel it.
      repository.element = CoroutineUtils2.launchDefault(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }
}
