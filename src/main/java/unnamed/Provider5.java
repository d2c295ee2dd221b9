/*
 * Minimal generic supplier with a single get method that returns a T.
 */
package unnamed;

public interface Provider5<T>
{
	T get();
}
