/*
 * Contract for a cancellable, cloneable HTTP call run synchronously through execute or
 * asynchronously through enqueue.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
    void cancel();
    HttpCall<T> clone();
    ApiResponse2<T> execute() throws IOException;
    void enqueue(CallResponseCallback<T> cb);
    boolean isCanceled();
    Request request();
}
