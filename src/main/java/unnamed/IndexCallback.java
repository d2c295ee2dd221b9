/*
 * Callback interface for receiving a changed integer index.
 */
package unnamed;

public interface IndexCallback {
    void onIndexChanged(int index);
}
