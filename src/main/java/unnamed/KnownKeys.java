/*
 * Holds one static key registry builder, made once when the class loads from five fixed keys.
 */
package unnamed;

public final class KnownKeys {
    public static final KeyRegistry.Builder knownKeys = ((KeyRegistry.Builder) null).of("nm", "c", "o", "tr", "hd");
}
