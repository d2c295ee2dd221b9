/*
 * Holds one shared Empty instance; no member uses the type parameter R.
 */
package unnamed;

public final class SharedHolder2<R> {
   public static final Empty EMPTY = new Empty<>();

   public static final class Empty<R> {
   }
}
