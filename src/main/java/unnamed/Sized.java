/*
 * Contract for objects that report an int size through getSize.
 */
package unnamed;

public interface Sized {
    int getSize();
}
