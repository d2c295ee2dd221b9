/*
 * Screen state carrying a phone number, with value equality. Two instances are equal when their
 * phones match, compared null-safely through Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OneTimePassword extends OrderScreenState {
   public final String phone;

   public OneTimePassword(String phone) {
      this.phone = phone;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OneTimePassword)) {
         return false;
      } else {
         OneTimePassword other = (OneTimePassword)o;
         return !Intrinsics.areEqual(this.phone, other.phone) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // The phone must be non-null here, because hashCode is called on it directly.
      return this.phone.hashCode();
   }

   @Override
   public final String toString() {
      return "OneTimePassword(phone=" + this.phone + ")";
   }
}
