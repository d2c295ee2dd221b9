/*
 * Value holder that pairs an amount stored as a long with a currency string, with equality,
 * hashing and a text form over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BnplSum {
   public final long sum;
   public final String currency;

   public BnplSum(long sum, String currency) {
      this.sum = sum;
      this.currency = currency;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BnplSum)) {
         return false;
      } else {
         BnplSum other = (BnplSum) o;
         if (this.sum != other.sum) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.sum) * 31;
      String currency = this.currency;
      // A null currency adds 0, which keeps hashCode consistent with equals; for example, sum 5
      // with a null currency gives Long.hashCode(5) * 31 = 155.
      return result + (currency == null ? 0 : currency.hashCode());
   }

   @Override
   public final String toString() {
      return "BnplSum(sum=" + sum + ", currency=" + currency + ")";
   }
}
