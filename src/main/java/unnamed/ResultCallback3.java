/*
 * Generic interface with type parameter T that declares no methods.
 */
package unnamed;

public interface ResultCallback3<T> {
}
