package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchableFunction0 implements Function0 {
   public final int variant;
   public final Object target;

   public SwitchableFunction0(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object target = this.target;
      // Variant 0 expects a MutableState; every other variant takes the default branch, so target
      // must then fit that branch's cast.
      switch (variant) {
         case 0:
            ((MutableState) target).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default:
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((ru.evtatia.sdk.auth.password.create.presentation.c0) target).c, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      }
   }
}
