/*
 * Dependency state that holds a user's on/off choice and is compared and hashed by that boolean
 * alone.
 */
package unnamed;

public final class IsEnabledByUser extends IsEnabledByDependency {
   public final boolean value;

   public IsEnabledByUser(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof IsEnabledByUser) {
            IsEnabledByUser other = (IsEnabledByUser)o;
            if (this.value == other.value) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // true hashes to 1 and false to 0, so two instances with the same value share a hash.
      int value = this.value ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      return StringConcat.wrap("IsEnabledByUser(value=", ")", this.value);
   }
}
