package qo;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Response;

/**
 * Stands for retrofit2's {@code Response} (final in the library, so it is held and handed on):
 * {@code a()} is {@code body}, {@code b()} is {@code code}, {@code d()} is {@code errorBody}, whose
 * source reads as UTF-8 text through {@code l0()}.
 */
public final class b0_2<T> {

    private final Response<T> response;

    public b0_2(Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.body();
    }

    public int b() {
        return response.code();
    }

    public int code() {
        return response.code();
    }

    /** {@code message}: the HTTP status message. */
    public String f() {
        return response.message();
    }

    public String message() {
        return response.message();
    }

    public ErrorBody d() {
        ResponseBody body = response.errorBody();
        return body == null ? null : new ErrorBody(body);
    }

    /** okhttp's {@code ResponseBody} of a failed response. */
    public static final class ErrorBody {
        private final ResponseBody body;

        ErrorBody(ResponseBody body) {
            this.body = body;
        }

        public Source source() {
            return new Source(body.source());
        }
    }

    /** okio's {@code BufferedSource}: {@code l0()} is {@code readUtf8}. */
    public static final class Source {
        private final BufferedSource source;

        Source(BufferedSource source) {
            this.source = source;
        }

        public String l0() throws IOException {
            return source.readUtf8();
        }
    }
}
