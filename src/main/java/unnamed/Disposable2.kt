/*
 * Declares a contract with one method, dispose, for implementers to call on release.
 */
package unnamed

public interface Disposable2 {
    public fun dispose()
}
