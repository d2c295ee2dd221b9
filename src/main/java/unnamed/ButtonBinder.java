/*
 * Applies an onboarding buttons state to the buttons binding. It hides the loader, shows the
 * primary button with the main action's title and style, shows the secondary button only when a
 * bottom action exists, and finally reveals the button group. A null state leaves every view
 * untouched, and the call always returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.Button;

public final class ButtonBinder implements Function1 {
   public final ButtonsBinding binding;
   public final OnBoardingFragment fragment;

   public ButtonBinder(OnBoardingFragment fragment, ButtonsBinding binding) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      OnBoardingButtonsState state = (OnBoardingButtonsState)o;
      KProperty<Object>[] properties = OnBoardingFragment.bindingProperties;
      if(state != null) {
         final ButtonInfo bottomAction = state.bottomAction;
         final ButtonInfo mainAction = state.mainAction;
         ButtonsBinding binding = this.binding;
         View loader = binding.loader;
         Button secondaryButton = binding.secondaryButton;
         Button primaryButton = binding.primaryButton;
         loader.setVisibility(View.GONE);
         primaryButton.setVisibility(View.VISIBLE);
         // mainAction is dereferenced without a check, so a non-null state must carry a main
         // action.
         primaryButton.setText(mainAction.titleId);
         fragment.bindButtonStyle(primaryButton, mainAction.destination);
         boolean notNull;
         if(bottomAction != null) {
             notNull = true;
         } else {
             notNull = false;
         }
         // GONE rather than INVISIBLE, so a missing bottom action also frees the button's layout
         // space.
         secondaryButton.setVisibility(notNull ? View.VISIBLE : View.GONE);
         if (bottomAction != null) {
            secondaryButton.setText(bottomAction.titleId);
            fragment.bindButtonStyle(secondaryButton, bottomAction.destination);
         }

         this.binding.buttonsGroup.setVisibility(View.VISIBLE);
      }

      return Unit.INSTANCE;
   }
}
