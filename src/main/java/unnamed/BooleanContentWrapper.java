package unnamed;

import androidx.compose.runtime.Composer;

public final class BooleanContentWrapper implements TwoArgFunction {
   public final boolean isChecked;
   public final TwoArgFunction content;

   public BooleanContentWrapper(boolean isChecked, TwoArgFunction content, int changed) {
      this.isChecked = isChecked;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // The Integer argument is only null-checked; the flags passed on are always spreadBits(1).
      int changedFlags = MortonEncoder.spreadBits(1);
      BooleanContentComposables.BooleanContent(this.isChecked, content, composer, changedFlags);
      return UnitValue.instance;
   }
}
