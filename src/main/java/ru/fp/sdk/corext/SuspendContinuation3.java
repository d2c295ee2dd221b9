/*
 * Holds the suspended state for NetworkStateCollector.refreshAll. Its fields keep refreshAll's
 * locals and progress across a suspension, and resuming calls refreshAll again with this object.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ValueProcessor;

public final class SuspendContinuation3 extends ContinuationImpl {
   public NetworkStateCollector parent;
   public CounterState context;
   public ValueProcessor flow;
   public boolean started;
   public Object result;
   public int label;
   public final NetworkStateCollector scope;

   public SuspendContinuation3(NetworkStateCollector scope, Continuation completion) {
      super(completion);
      this.scope = scope;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before calling refreshAll again, which gives refreshAll a way to
      // tell a resumption apart from a fresh call; the second argument is passed as false.
      this.label |= Integer.MIN_VALUE;
      return NetworkStateCollector.refreshAll(this.scope, false, this);
   }
}
