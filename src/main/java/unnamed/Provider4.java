/*
 * Declares a generic supplier whose get returns a value of type T.
 */
package unnamed;

public interface Provider4<T> {

    T get();
}
