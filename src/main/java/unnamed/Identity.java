/*
 * Singleton SuspendLambda3 subclass; its shared INSTANCE is built with argument 0.
 */
package unnamed;

public final class Identity extends SuspendLambda3 {
   public static final Identity INSTANCE = new Identity();

   public Identity() {
      super(0);
   }
}
