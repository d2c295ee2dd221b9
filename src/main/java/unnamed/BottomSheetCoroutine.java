/*
 * Implements two Kotlin suspend lambdas in one class, selected by kind. Kind 0 shows or dismisses
 * the SDK bottom sheet on a RedirectActivity depending on a Boolean argument, and kind 1 writes a
 * captured ToggleState into a SyncEngine's toggleState. create and invoke each build a fresh
 * instance with the same kind and target and store the argument in L$0; invokeSuspend then does
 * the work without suspending.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.List;

import ru.fp.sdk.corext.SyncEngine;
import ru.fp.sdk.corext.ToggleState;
import spay.sdk.RedirectActivity;

public final class BottomSheetCoroutine extends SuspendLambda implements Function2 {
   /**
    * Holds the lambda argument: a Boolean for kind 0, a SyncEngine for kind 1.
    */
   public Object L$0;
   /**
    * The constructors set only 0, from the RedirectActivity form, or 1, from the ToggleState form.
    */
   public final int kind;
   public final Object target;

   public BottomSheetCoroutine(Continuation completion, RedirectActivity activity) {
      super(2, completion);
      this.kind = 0;
      this.target = activity;
   }

   public BottomSheetCoroutine(ToggleState state, Continuation completion) {
      super(2, completion);
      this.kind = 1;
      this.target = state;
   }

   /**
    * Returns a new continuation carrying value, leaving this instance unchanged so it can be
    * started again.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         BottomSheetCoroutine coroutine = new BottomSheetCoroutine(completion, (RedirectActivity)target);
         coroutine.L$0 = value;
         return coroutine;
      }
      default: {
         BottomSheetCoroutine coroutine = new BottomSheetCoroutine((ToggleState)target, completion);
         coroutine.L$0 = value;
         return coroutine;
      }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         Continuation completion = (Continuation)continuation;
         BottomSheetCoroutine coroutine = new BottomSheetCoroutine(completion, (RedirectActivity)target);
         coroutine.L$0 = value;
         return coroutine.invokeSuspend(Unit.INSTANCE);
      }
      default: {
         SyncEngine engine = (SyncEngine)value;
         Continuation completion = (Continuation)continuation;
         BottomSheetCoroutine coroutine = new BottomSheetCoroutine((ToggleState)target, completion);
         coroutine.L$0 = engine;
         return coroutine.invokeSuspend(Unit.INSTANCE);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0: {
         ResultUtils.throwOnFailure(result);
         boolean show = (Boolean)this.L$0;
         FragmentActivity activity = (RedirectActivity)this.target;
         int flags = RedirectActivity.flags;
         // Locking on the activity makes concurrent show and hide runs on the same activity take
         // turns, so the check and the add below cannot interleave.
         synchronized(activity) {
            if(show) {
               Iterable iterable = activity.getSupportFragmentManager().getFragments();
               Iterator iterator = iterable.iterator();
               // Adds the sheet only when none is attached yet
               do {
                  // Example: with fragments [A, sheet] the loop stops at the sheet and adds
                  // nothing; with [A] or none it reaches the end and adds a sheet, and commitNow
                  // attaches it before the lock is released.
                  if(!iterator.hasNext()) {
                     FragmentManager fragmentManager = activity.getSupportFragmentManager();
                     androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                     transaction.add(new SdkFlowBottomSheetDialogFragment(), "SdkFlowBottomSheetDialogFragment");
                     transaction.commitNow();
                     break;
                  }
               } while(!((Fragment)iterator.next() instanceof SdkFlowBottomSheetDialogFragment));
            } else {
               List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
               // Only the fragment at position 0 is checked; getOrNull yields null for an empty
               // list, so nothing is dismissed then.
               Object first = CollectionUtils.getOrNull(0, fragments);
               SdkFlowBottomSheetDialogFragment sheet;
               if(first instanceof SdkFlowBottomSheetDialogFragment) {
                  sheet = (SdkFlowBottomSheetDialogFragment)first;
               } else {
                  sheet = null;
               }

               if(sheet != null) {
                  sheet.dismiss();
               }
            }
         }

         return Unit.INSTANCE;
      }
      // Kind 1 changes nothing else on the engine; it only sets toggleState to the captured state.
      default:
         ResultUtils.throwOnFailure(result);
         ((SyncEngine)this.L$0).toggleState.setValue((ToggleState)this.target);
         return Unit.INSTANCE;
      }
   }
}
