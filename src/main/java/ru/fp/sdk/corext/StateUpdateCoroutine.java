package ru.fp.sdk.corext;

import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Coroutine body that writes value into the worker's label state.
 */
public final class StateUpdateCoroutine extends SuspendLambda2 implements Function2 {
   public final KeyRefresher viewModel;
   public final String value;

   public StateUpdateCoroutine(KeyRefresher viewModel, String value, Continuation2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.value = value;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resume result is checked first, so a failed resume stops before the state is touched.
      ResultKt2.getOrThrow(result);
      this.viewModel.worker.labelHolder.state.setValue(this.value);
      return UnitValue.instance;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new StateUpdateCoroutine(this.viewModel, this.value, completion);
   }

   /**
    * A new instance per call lets the same lambda be launched many times; scope is not used.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation2 continuation = (Continuation2) completion;
      return new StateUpdateCoroutine(this.viewModel, this.value, continuation).invokeSuspend(UnitValue.instance);
   }
}
