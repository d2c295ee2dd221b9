/*
 * Single shared ItemsSource subclass with no state of its own, reached through instance.
 */
package unnamed;

public final class SharedInstance
extends ItemsSource {
    public static final SharedInstance instance = new SharedInstance();
}
