/*
 * An event value that carries an index and a uri, with equals, hashCode and toString built from
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OpenAgreementConditionsClickedEvent extends FunctionBase {
   public final int index;
   public final String uri;

   public OpenAgreementConditionsClickedEvent(int index, String uri) {
      super(0);
      this.index = index;
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenAgreementConditionsClickedEvent)) {
         return false;
      } else {
         OpenAgreementConditionsClickedEvent event = (OpenAgreementConditionsClickedEvent)other;
         if (this.index != event.index) {
            return false;
         } else {
            // areEqual treats two null uris as equal, but hashCode calls uri.hashCode() and so
            // needs a non-null uri.
            return Intrinsics.areEqual(this.uri, event.uri);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as index*31 plus the uri hash; for example, index 2 and a uri hashing
      // to 10 give 72.
      int result = Integer.hashCode(this.index) * 31;
      return this.uri.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "OpenAgreementConditionsClickedEvent(index=" + this.index + ", uri=" + this.uri + ')';
   }
}
