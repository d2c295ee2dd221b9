/*
 * Holds a static int that starts at 1 and that any code may reassign.
 */
package unnamed;

public final class DefaultValues {
   public static int DEFAULT_VALUE = 1;
}
