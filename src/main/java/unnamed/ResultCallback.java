/*
 * Receives either a success value of type V or a failure Throwable.
 */
package unnamed;

public interface ResultCallback<V> {
    void onFailure(Throwable th);

    void onSuccess(V v);
}
