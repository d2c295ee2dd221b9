package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapts an OkHttp callback to a ResponseListener. A failure is reported with the cause underneath
 * the IOException, while a response is read fully into a RawResponse holding the status code,
 * message and body bytes. The body is closed once delivery ends, whether it succeeds or throws.
 */
public final class ResponseCallbackAdapter implements Callback {

    public final ResponseListener callback;

    public ResponseCallbackAdapter(ResponseListener responseListener) {
        this.callback = responseListener;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // The cause of the wrapped exception is reported when it has one, and otherwise the
        // IOException itself.
        Throwable cause = e.getCause();
        if (cause == null) {
            cause = e;
        }
        callback.onError(cause);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        try {
            // bytes() loads the whole body into memory, and a null body throws here, inside the
            // try block.
            RawResponse result = new RawResponse(response.code(), response.message(), ByteBuffer.wrap(body.bytes()));
            callback.onSuccess(result);
        } catch (Throwable th) {
            // If reading or onSuccess throws, the body is closed, any error from closing is
            // attached as suppressed, and the first error is rethrown.
            if (body != null) {
                try {
                    body.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        body.close();
    }
}
