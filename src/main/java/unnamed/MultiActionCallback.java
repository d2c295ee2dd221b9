/*
 * One Function1 class serving six unrelated callbacks chosen by caseIndex, each casting the stored
 * receiver and the invoke argument to the types its case expects. The cases turn on animations,
 * format an edit-command log line, set a product image, enable or disable a view, wrap bound data
 * in bind params, and fetch offer sections. A mismatch between caseIndex and the receiver's real
 * type fails with ClassCastException at invoke time, not at construction.
 */
package unnamed;

import ru.ralnotra.android.feature.pick.product.PickProductFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class MultiActionCallback implements Function1 {
   /**
    * Values 0 to 4 select the matching case; any other value falls to the default branch, which
    * expects an OffersViewModel3 receiver.
    */
   public final int caseIndex;
   public final Object receiver;

   /**
    * Always selects case 1, with the listener as the receiver that each command is compared
    * against.
    */
   public MultiActionCallback(ActionListener listener, EditSession session) {
      this.caseIndex = 1;
      this.receiver = listener;
   }

   public MultiActionCallback(Object receiver, int caseIndex) {
      this.caseIndex = caseIndex;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.caseIndex) {
      case 0:
         AbstractCodeViewModel viewModel = (AbstractCodeViewModel)this.receiver;
         Unit unit = (Unit)value;
         // The argument is only a Unit signal; every call sets the same WITH_ANIMATIONS mode.
         viewModel.animationMode.setValue(AnimationMode.WITH_ANIMATIONS);
         return Unit.INSTANCE;
      case 1:
         ActionListener current = (ActionListener)this.receiver;
         ActionListener command = (ActionListener)value;
         // The command that failed is marked with " > " in the log line
         String prefix;
         // Compared by reference. Both prefixes are three characters wide, so the descriptions
         // line up in one column.
         if (current == command) {
            prefix = " > ";
         } else {
            prefix = "   ";
         }

         String description;
         // The commit and composing branches log only the text length, never the text itself, plus
         // the new cursor position passed with a closing ')' to ArrayBoundsErrors.appendCode,
         // whose String becomes the description.
         if (command instanceof CommitTextRequest) {
            CommitTextRequest commit = (CommitTextRequest)command;
            StringBuilder commitBuilder = new StringBuilder();
            commitBuilder.append("CommitTextCommand(text.length=");
            commitBuilder.append(commit.text.text.length());
            commitBuilder.append(", newCursorPosition=");
            description = ArrayBoundsErrors.appendCode(commitBuilder, commit.newCursorPosition, ')');
         } else if (command instanceof SetComposingTextCommand) {
            SetComposingTextCommand composing = (SetComposingTextCommand)command;
            StringBuilder composingBuilder = new StringBuilder();
            composingBuilder.append("SetComposingTextCommand(text.length=");
            composingBuilder.append(composing.text.text.length());
            composingBuilder.append(", newCursorPosition=");
            description = ArrayBoundsErrors.appendCode(composingBuilder, composing.newCursorPosition, ')');
         } else if (command instanceof SetComposingRegionCommand) {
            // These four command types supply their own toString.
            description = ((SetComposingRegionCommand)command).toString();
         } else if (command instanceof CursorPosition) {
            description = ((CursorPosition)command).toString();
         } else if (command instanceof NoopCommand) {
            description = ((NoopCommand)command).toString();
         } else if (command instanceof SetSelectionCommand) {
            description = ((SetSelectionCommand)command).toString();
         } else if (command instanceof FinishComposingTextCommand) {
            description = "FinishComposingTextCommand()";
         } else if (command instanceof BackspaceCommand) {
            description = "BackspaceCommand()";
         } else if (command instanceof MoveCursorCommand) {
            StringBuilder moveBuilder = new StringBuilder();
            moveBuilder.append("MoveCursorCommand(amount=");
            description = ArrayBoundsErrors.appendCode(moveBuilder, ((MoveCursorCommand)command).amount, ')');
         } else if (command instanceof DeleteAllCommand) {
            description = "DeleteAllCommand()";
         } else {
            StringBuilder unknownBuilder = new StringBuilder();
            unknownBuilder.append("Unknown EditCommand: ");
            Class type = command.getClass();
            // Kotlin reflection gives no simple name for anonymous or local classes, hence the
            // fallback label.
            String name = Reflection.factory.getOrCreateKotlinClass(type).getSimpleName();
            if (name == null) {
               name = "{anonymous EditCommand}";
            }

            unknownBuilder.append(name);
            description = unknownBuilder.toString();
         }

         StringBuilder line = new StringBuilder();
         line.append(prefix);
         line.append(description);
         return line.toString();
      case 2:
         OnlinePreviewProductUi product = (OnlinePreviewProductUi)this.receiver;
         ProductImage image = (ProductImage)value;
         // Dereferences the argument so a null image fails here before setImage.
         image.getClass();
         image.setImage(product.image);
         return Unit.INSTANCE;
      case 3:
         ToggleTarget target = (ToggleTarget)this.receiver;
         Boolean enabled = (Boolean)value;
         PickProductFragment.Companion factory = PickProductFragment.Companion;
         View view = target.view;
         enabled.getClass();
         // Unboxes the Boolean; the view is enabled for true and disabled for false.
         view.setEnabled(enabled);
         return Unit.INSTANCE;
      case 4:
         RestaurantScreen.RestaurantRequest request = (RestaurantScreen.RestaurantRequest)this.receiver;
         BoundData data = (BoundData)value;
         data.getClass();
         // Keeps the request's invalidate flag alongside the new data.
         return new BindParams<>(data, request.invalidate);
      default:
         OffersViewModel3 offersViewModel = (OffersViewModel3)this.receiver;
         Unit ignored = (Unit)value;
         // The Unit argument only triggers a fresh read of the sections.
         return offersViewModel.getOffersSections();
      }
   }
}
