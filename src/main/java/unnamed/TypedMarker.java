/*
 * Empty generic interface: it declares no methods, only the type parameter T.
 */
package unnamed;

public interface TypedMarker<T> {}
