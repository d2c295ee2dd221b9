/*
 * Adapts two one-argument callbacks to Function1 and picks one by kind: 0 looks up functions by
 * name in a member scope, and any other kind completes a callback observer.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2 implements Function1 {
   public final int kind;
   public final Object target;

   public FunctionAdapter2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      // kind selects which wrapped function runs.
      switch(this.kind) {
      case 0:
         Name name = (Name)this.target;
         MemberScope scope = (MemberScope)arg;
         // The lookup runs the stored Name against the scope passed in and tags it as a
         // super-member lookup.
         return scope.getContributedFunctions(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS);
      default:
         Throwable error = (Throwable)arg;
         CallbackObservers.handleCompletion((CallbackObserver)this.target);
         return Unit.INSTANCE;
      }
   }
}
