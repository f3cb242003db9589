/*
 * Wraps an OkHttp Callback so that each asynchronous call reports a network metric before the
 * caller's own callback runs. The constructor builds the metric from the request data and keeps
 * the shared timer and start time. On failure the URL, method and timings are filled in and logged
 * as an error. On success the response and both times go to the Firebase Performance client. In
 * both paths the wrapped callback runs last, with the original arguments.
 */
package network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import request.HttpRequestData;

import timing.Timer;

import metrics.NetworkMetric;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class MetricCallback implements Callback {
    public final Callback delegate;
    public final NetworkMetric metric;
    public final Timer timer;
    public final long startTime;

    public MetricCallback(Callback delegate, HttpRequestData requestData, Timer timer, long startTime) {
        this.delegate = delegate;
        this.metric = NetworkMetric.create(requestData);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                metric.setUrl(url.url().toString());
            }

            if (request.method() != null) {
                metric.setHttpMethod(request.method());
            }
        }

        // Set Metrics when the request fails
        metric.setRequestStartTime((startTime));
        // Elapsed time is read when the failure arrives, so it covers the span up to the error.
        metric.setTimeToResponseCompleted(timer.getElapsedTime());

        NetworkMetricUtil.logError(metric);
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The end time is read before the metric is sent, so the wrapped callback's own handling
        // of the response is left out of the measurement.
        long endTime = timer.getElapsedTime();
        FirebasePerfOkHttpClient.sendNetworkMetric(response, metric, startTime, endTime);
        delegate.onResponse(call, response);
    }
}
