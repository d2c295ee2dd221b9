/*
 * Exposes INSTANCE, an IntKeyedBase subclass constructed with the value 0.
 */
package unnamed;

public final class ZeroArgSingleton extends IntKeyedBase {
   public static final ZeroArgSingleton INSTANCE = new ZeroArgSingleton();

   public ZeroArgSingleton() {
      super(0);
   }
}
