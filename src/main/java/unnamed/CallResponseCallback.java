/*
 * Receives the outcome of an HttpCall: either its CallResponse, or the Throwable that ended the
 * call.
 */
package unnamed;

public interface CallResponseCallback<T> {
    void onFailure(HttpCall<T> httpCall, Throwable th);

    void onResponse(HttpCall<T> httpCall, CallResponse<T> callResponse);
}
