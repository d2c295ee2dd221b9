/*
 * Immutable value for one event's application section: execution data, two attribute lists, a
 * background flag, current and all process details, and a UI orientation. The seven-argument
 * constructor sets every field once, and the overriding accessors return them. equals accepts any
 * Application implementation and compares it through its accessors, while hashCode mixes the same
 * seven values, so the two agree. toBuilder copies the current values into a mutable Builder for
 * derived copies.
 */
package unnamed;

import java.util.List;

public final class ApplicationDetails extends CrashReport.Session.Event.Application {
   /**
    * Treated as required: equals and hashCode call methods on it directly, while the other
    * reference fields are null-checked first.
    */
   public final CrashReport.Session.Event.Application.Execution execution;
   public final List<CrashReport.CustomAttribute> customAttributes;
   public final List<CrashReport.CustomAttribute> internalKeys;
   public final Boolean background;
   public final CrashReport.Session.Event.Application.ProcessDetails currentProcessDetails;
   public final List<CrashReport.Session.Event.Application.ProcessDetails> appProcessDetails;
   /**
    * Plain int with no null state; it is compared and hashed directly, and toBuilder boxes it into
    * the Builder's Integer.
    */
   public final int uiOrientation;

   /**
    * Stores the arguments as given: the raw List parameters are neither checked nor copied, so
    * this value holds the caller's own list references.
    */
   public ApplicationDetails(CrashReport.Session.Event.Application.Execution execution, List customAttributes, List internalKeys, Boolean background, CrashReport.Session.Event.Application.ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
      this.execution = execution;
      this.customAttributes = customAttributes;
      this.internalKeys = internalKeys;
      this.background = background;
      this.currentProcessDetails = currentProcessDetails;
      this.appProcessDetails = appProcessDetails;
      this.uiOrientation = uiOrientation;
   }

   // Not meant to be used: always throws.
   public ApplicationDetails() {
      throw null;
   }

   @Override
   public final List<CrashReport.Session.Event.Application.ProcessDetails> appProcessDetails() {
      return this.appProcessDetails;
   }

   @Override
   public final Boolean background() {
      return this.background;
   }

   @Override
   public final CrashReport.Session.Event.Application.ProcessDetails currentProcessDetails() {
      return this.currentProcessDetails;
   }

   @Override
   public final List<CrashReport.CustomAttribute> customAttributes() {
      return this.customAttributes;
   }

   @Override
   public final CrashReport.Session.Event.Application.Execution execution() {
      return this.execution;
   }

   @Override
   public final boolean equals(Object other) {
      // After the identity check, the other object only needs to be an Application, not this
      // class, and each of its fields is read through its accessor.
      if (other == this) {
         return true;
      } else {
         if (other instanceof CrashReport.Session.Event.Application) {
            CrashReport.Session.Event.Application application = (CrashReport.Session.Event.Application)other;
            if (this.execution.equals(application.execution())) {
               List attributes = this.customAttributes;
               // Null-safe pattern repeated for each nullable field: null matches only null,
               // otherwise the field's own equals decides.
               if (attributes == null) {
                  if (application.customAttributes() != null) {
                     return false;
                  }
               } else if (!attributes.equals(application.customAttributes())) {
                  return false;
               }

               attributes = this.internalKeys;
               if (attributes == null) {
                  if (application.internalKeys() != null) {
                     return false;
                  }
               } else if (!attributes.equals(application.internalKeys())) {
                  return false;
               }

               Boolean isBackground = this.background;
               if (isBackground == null) {
                  if (application.background() != null) {
                     return false;
                  }
               } else if (!isBackground.equals(application.background())) {
                  return false;
               }

               CrashReport.Session.Event.Application.ProcessDetails details = this.currentProcessDetails;
               if (details == null) {
                  if (application.currentProcessDetails() != null) {
                     return false;
                  }
               } else if (!details.equals(application.currentProcessDetails())) {
                  return false;
               }

               List processes = this.appProcessDetails;
               if (processes == null) {
                  if (application.appProcessDetails() != null) {
                     return false;
                  }
               } else if (!processes.equals(application.appProcessDetails())) {
                  return false;
               }

               // Orientation is compared last; a mismatch here alone makes two otherwise equal
               // values unequal.
               int orientation = this.uiOrientation;
               int otherOrientation = application.uiOrientation();
               boolean result = true;
               if (orientation != otherOrientation) {
                  result = false;
               }

               return result;
            }
         }

         return false;
      }
   }

   @Override
   public final List<CrashReport.CustomAttribute> internalKeys() {
      return this.internalKeys;
   }

   @Override
   public final int uiOrientation() {
      return this.uiOrientation;
   }

   @Override
   public final Builder toBuilder() {
      Builder builder = new Builder();
      builder.execution = this.execution;
      builder.customAttributes = this.customAttributes;
      builder.internalKeys = this.internalKeys;
      builder.background = this.background;
      builder.currentProcessDetails = this.currentProcessDetails;
      builder.appProcessDetails = this.appProcessDetails;
      builder.uiOrientation = this.uiOrientation;
      return builder;
   }

   @Override
   public final int hashCode() {
      int executionHash = this.execution.hashCode();
      List list = this.customAttributes;
      // Starts at 0 so a null appProcessDetails contributes 0, like the other null fields below.
      int processesHash = 0;
      int attributesHash;
      if (list == null) {
         attributesHash = 0;
      } else {
         attributesHash = list.hashCode();
      }

      list = this.internalKeys;
      int keysHash;
      if (list == null) {
         keysHash = 0;
      } else {
         keysHash = list.hashCode();
      }

      Boolean isBackground = this.background;
      int backgroundHash;
      if (isBackground == null) {
         backgroundHash = 0;
      } else {
         backgroundHash = isBackground.hashCode();
      }

      CrashReport.Session.Event.Application.ProcessDetails details = this.currentProcessDetails;
      int detailsHash;
      if (details == null) {
         detailsHash = 0;
      } else {
         detailsHash = details.hashCode();
      }

      list = this.appProcessDetails;
      if (list != null) {
         processesHash = list.hashCode();
      }

      int orientation = this.uiOrientation;
      // Starting from execution, each step xors the running value with the next field's hash and
      // multiplies by 1000003; e.g. two values that differ only in uiOrientation 0 versus 1 differ
      // only in the final xor, so their hashes differ in the lowest bit.
      return ((((((executionHash ^ 1000003) * 1000003 ^ attributesHash) * 1000003 ^ keysHash) * 1000003 ^ backgroundHash) * 1000003 ^ detailsHash) * 1000003 ^ processesHash) * 1000003 ^ orientation;
   }

   @Override
   public final String toString() {
      // Fields appear in constructor order, and null fields print as null.
      StringBuilder builder = new StringBuilder("Application{execution=");
      builder.append(this.execution);
      builder.append(", customAttributes=");
      builder.append(this.customAttributes);
      builder.append(", internalKeys=");
      builder.append(this.internalKeys);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", currentProcessDetails=");
      builder.append(this.currentProcessDetails);
      builder.append(", appProcessDetails=");
      builder.append(this.appProcessDetails);
      builder.append(", uiOrientation=");
      builder.append(this.uiOrientation);
      builder.append("}");
      return builder.toString();
   }

   /**
    * Mutable holder whose public fields toBuilder fills; uiOrientation is a boxed Integer, so it
    * can be null while unset.
    */
   public static final class Builder extends CrashReport.Session.Event.Application.AbstractBuilder {
      public CrashReport.Session.Event.Application.Execution execution;
      public List<CrashReport.CustomAttribute> customAttributes;
      public List<CrashReport.CustomAttribute> internalKeys;
      public Boolean background;
      public CrashReport.Session.Event.Application.ProcessDetails currentProcessDetails;
      public List<CrashReport.Session.Event.Application.ProcessDetails> appProcessDetails;
      public Integer uiOrientation;
   }
}
