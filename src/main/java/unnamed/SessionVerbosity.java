/*
 * An enum whose constants carry the protocol numbers 0 and 1, which getNumber returns.
 */
package unnamed;

public enum SessionVerbosity implements ProtoEnums.NumberedEnum {
   SESSION_VERBOSITY_NONE(0),
   GAUGES_AND_SYSTEM_EVENTS(1);

   public final int number;

   SessionVerbosity(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   /**
    * Holds only a singleton instance and declares nothing else.
    */
   public static final class Defaults {
      public static final Defaults INSTANCE = new Defaults();
   }
}
