/*
 * An IllegalStateException for an unrecognized option string; its message is "Unknown option: "
 * plus the option, and its equality, hash and text depend only on the option.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class UnknownFeatureOptionException extends IllegalStateException {
   public final String option;

   public UnknownFeatureOptionException(String option) {
      // concat throws NullPointerException when the option is null, so the constructor requires a
      // non-null value.
      super("Unknown option: ".concat(option));
      this.option = option;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnknownFeatureOptionException)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.option, ((UnknownFeatureOptionException)other).option);
      }
   }

   @Override
   public final int hashCode() {
      return this.option.hashCode();
   }

   @Override
   public final String toString() {
      // This form differs from getMessage(), so printing the exception shows
      // "UnknownFeatureOption(option=...)" rather than the constructor's message.
      return "UnknownFeatureOption(option=" + this.option + ")";
   }
}
