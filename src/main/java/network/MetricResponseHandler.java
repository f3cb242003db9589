/*
 * Fills in the response side of a network metric for a synchronous Apache HTTP call, then passes
 * the response to the wrapped handler. handleResponse stamps the elapsed time and status code, and
 * adds the content length and type only when the utility finds them.
 */
package network;

import java.io.IOException;

import timing.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.NetworkMetric;

/**
 * Wraps an existing {@link ResponseHandler} and records the metric data collected during the wrapped
 * ResponseHandler#handleResponse() call.
 */
public class MetricResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;
    public final NetworkMetric metric;

    public MetricResponseHandler(ResponseHandler<? extends T> delegate, Timer timer, NetworkMetric metric) {
        this.delegate = delegate;
        this.timer = timer;
        this.metric = metric;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {

        // Time is taken before any header work or the wrapped handler runs, so reading the body is
        // not counted.
        metric.setTimeToResponseCompleted(timer.getElapsedTime());
        metric.setResponseCode(response.getStatusLine().getStatusCode());
        Long contentLength = NetworkMetricUtil.getContentLength(response);
        if (contentLength != null) {
            metric.setResponseContentLength(contentLength);
        }

        String contentType = NetworkMetricUtil.getContentType(response);
        if (contentType != null) {
            metric.setResponseContentType(contentType);
        }

        // The metric is built before delegating, so it is still recorded if the wrapped handler
        // then throws.
        metric.build();
        return delegate.handleResponse(response);
    }
}
