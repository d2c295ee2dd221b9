/*
 * Callback contract with one method, perform, which takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void perform();
}
