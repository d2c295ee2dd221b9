/*
 * Holds one shared IdentityMapFactory, created when the class is first loaded.
 */
package unnamed;

public final class ConstantsHolder {
   public static final IdentityMapFactory INSTANCE = new IdentityMapFactory();
}
