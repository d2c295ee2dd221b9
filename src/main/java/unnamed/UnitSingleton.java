/*
 * Single shared result instance that carries no data.
 */
package unnamed;

public final class UnitSingleton extends AbstractSidAuthResult {
    public static final UnitSingleton INSTANCE = new UnitSingleton();
}
