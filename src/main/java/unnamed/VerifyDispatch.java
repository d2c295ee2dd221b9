/*
 * A function object with two jobs picked by id: id 0 asks a floating toolbar's ActionMode, if
 * present, to recompute its content rect, and any other id writes a received String code into the
 * verify screen's code input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.ActionMode;

import ru.ralnotra.android.feature.verify.VerifyFragment;

public final class VerifyDispatch implements Function1 {
   public final int id;
   public final Object target;

   public VerifyDispatch(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.id;
      Object target = this.target;
      switch(id) {
      case 0: {
         ActionMode actionMode = ((FloatingToolbarController)target).actionMode;
         if (actionMode != null) {
            actionMode.invalidateContentRect();
         }
         return Unit.INSTANCE;
      }
      default: {
         VerifyFragment fragment = (VerifyFragment)target;
         String code = (String)arg;
         // The binding is read through a delegated property, entry 6 of delegatedProperties; when
         // it is null, the code is dropped and nothing else happens.
         VerifyBinding binding = (VerifyBinding)fragment.binding.getValue(fragment, VerifyFragment.delegatedProperties[6]);
         if (binding != null) {
            binding.codeInput.setCode(code);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
