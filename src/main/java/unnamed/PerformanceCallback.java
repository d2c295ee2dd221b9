/*
 * Wraps an OkHttp Callback to record request metrics before passing each outcome on. On failure it
 * fills URL, method and start time into a metrics builder. On success it hands the response, the
 * builder, the start time and a value read from the timer to FirebasePerfOkHttpClient. In both
 * paths the wrapped callback is called after the metrics step.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class PerformanceCallback implements Callback {
    public final Callback delegate;
    public final Timer timer;
    public final long startTime;
    public final RequestMetricsBuilder metrics;

    public PerformanceCallback(Callback responseCallback, MetricsTransport transportManager, Timer timer, long startTime) {
        this.delegate = responseCallback;
        // One builder per callback, shared by both outcomes and tied to the given transport.
        this.metrics = new RequestMetricsBuilder(transportManager);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Request request = call.request();
        RequestMetricsBuilder metrics = this.metrics;
        // URL and method are copied only when present, so a request without them still records its
        // start time.
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                metrics.setUrl(url.url().toString());
            }

            if (request.method() != null) {
                metrics.setMethod(request.method());
            }
        }

        metrics.setStartTime(this.startTime);
        AeadParamsSupplier.applyTimer(this.timer, metrics, metrics);
        this.delegate.onFailure(call, exception);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        long endTime = this.timer.a();
        // Metrics are handled before the wrapped callback sees the response.
        FirebasePerfOkHttpClient.a(response, this.metrics, this.startTime, endTime);
        this.delegate.onResponse(call, response);
    }
}
