/*
 * Checks that a Retrofit response mapped to an Rx observable emits its body on success. An error
 * status makes it fail with an exception chosen by code: 403, 422 and 406 each give a different
 * type, and two of them carry the code in a field.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;
import rx.observers.TestSubscriber;

public class ResponseToResultMapperTest {
    private final ResponseToResultMapper<String> mapper = new ResponseToResultMapper<>();

    /**
     * Wraps a small JSON error body in a response with the given code, subscribes a test
     * subscriber and returns its first error; get(0) throws if none was emitted.
     */
    private Throwable errorFor(int code) {
        ResponseBody body = ResponseBody.create("{\"error\":\"x\"}", MediaType.get("application/json"));
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        mapper.call(Response.<String>error(code, body)).subscribe(subscriber);
        return subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void successCarriesTheBody() {
        // 201 counts as success too, not only 200.
        assertEquals("ok", mapper.call(Response.success(201, "ok")).toBlocking().single());
    }

    @Test
    public void errorCodesMapToTheirExceptions() {
        assertTrue(errorFor(403) instanceof ApiException);
        assertEquals(422, ((ApiException2) errorFor(422)).code);
        assertEquals(406, ((ResponseException) errorFor(406)).statusCode);
    }
}
