package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.List;

import ru.fp.sdk.corext.SyncEngine;
import ru.fp.sdk.corext.ToggleState;
import spay.sdk.RedirectActivity;

public final class BottomSheetCoroutine extends SuspendLambda2 implements Function2 {
   public Object L$0;
   public final int kind;
   public final Object target;

   public BottomSheetCoroutine(Continuation2 completion, RedirectActivity activity) {
      super(2, completion);
      this.kind = 0;
      this.target = activity;
   }

   public BottomSheetCoroutine(ToggleState state, Continuation2 completion) {
      super(2, completion);
      this.kind = 1;
      this.target = state;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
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
         Continuation2 completion = (Continuation2)continuation;
         BottomSheetCoroutine coroutine = new BottomSheetCoroutine(completion, (RedirectActivity)target);
         coroutine.L$0 = value;
         return coroutine.invokeSuspend(Unit.INSTANCE);
      }
      default: {
         SyncEngine engine = (SyncEngine)value;
         Continuation2 completion = (Continuation2)continuation;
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
         synchronized(activity) {
            if(show) {
               Iterable iterable = activity.getSupportFragmentManager().c.f();
               Iterator iterator = iterable.iterator();
               // Adds the sheet only when none is attached yet
               do {
                  if(!iterator.hasNext()) {
                     FragmentManager fragmentManager = activity.getSupportFragmentManager();
                     androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                     transaction.g(0, new SdkFlowBottomSheetDialogFragment(), "SdkFlowBottomSheetDialogFragment", 1);
                     transaction.k();
                     break;
                  }
               } while(!((Fragment)iterator.next() instanceof SdkFlowBottomSheetDialogFragment));
            } else {
               List<Fragment> fragments = activity.getSupportFragmentManager().c.f();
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
      default:
         ResultUtils.throwOnFailure(result);
         ((SyncEngine)this.L$0).toggleState.setValue((ToggleState)this.target);
         return Unit.INSTANCE;
      }
   }
}
