/*
 * Renders each DivaricationFragmentData emitted by a flow onto the holding fragment's view
 * binding. When the data is visible, the group is shown and description, title and hint are set.
 * Otherwise the group is hidden and only the title is set.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

public final class StateCollector2 implements FlowCollector {
   public final SpayDivaricationFragment holder;

   public StateCollector2(SpayDivaricationFragment fragment) {
      this.holder = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      DivaricationFragmentData fragmentData = (DivaricationFragmentData) value;
      ViewBinding viewBinding = this.holder.binding;
      // A null binding throws the single shared MissingViewException instance instead of skipping
      // the update.
      if (viewBinding == null) {
         throw MissingViewException.instance;
      } else {
         DivaricationBinding binding = (DivaricationBinding) viewBinding;
         TextView title = binding.title;
         Group divaricationGroup = binding.divaricationGroup;
         boolean visible = fragmentData.isVisible;
         String titleText = fragmentData.title;
         if (visible) {
            // 0 is View.VISIBLE.
            divaricationGroup.setVisibility(0);
            binding.description.setText(fragmentData.description);
            title.setText(titleText);
            binding.hint.setText(fragmentData.hint);
         } else if (!visible) {
            // 8 is View.GONE. Description and hint keep whatever text they already had.
            divaricationGroup.setVisibility(8);
            title.setText(titleText);
         }

         // emit never suspends: it returns Unit.INSTANCE directly and leaves the continuation
         // unused.
         return Unit.INSTANCE;
      }
   }
}
