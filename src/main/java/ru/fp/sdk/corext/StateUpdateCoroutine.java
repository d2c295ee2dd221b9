/*
 * Suspend lambda that writes its captured string into the state held by the view model worker's
 * label holder, without suspending. create copies the captured view model and value into a fresh
 * instance for each start. invoke builds such an instance and runs its body at once, starting from
 * Unit.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final KeyRefresher viewModel;
   public final String value;

   public StateUpdateCoroutine(KeyRefresher viewModel, String value, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.value = value;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown here, before any state is changed.
      ResultKt.getOrThrow(result);
      this.viewModel.worker.labelHolder.state.setValue(this.value);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StateUpdateCoroutine(this.viewModel, this.value, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      return new StateUpdateCoroutine(this.viewModel, this.value, continuation).invokeSuspend(Unit.INSTANCE);
   }
}
