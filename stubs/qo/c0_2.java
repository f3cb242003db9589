package qo;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for retrofit2's {@code Retrofit} (final in the library, so it is held and handed on):
 * {@code b(Class)} is {@code create}. Its calls come back as {@link b_2}, as the library's own
 * {@code Call} does.
 */
public final class c0_2 {

    private final Retrofit retrofit;

    c0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <S> S b(Class<S> service) {
        return retrofit.create(service);
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * Stands for {@code Retrofit.Builder}: {@code c} is {@code baseUrl}, {@code b} is
     * {@code addConverterFactory}, {@code e} is {@code build}.
     */
    public static class b_2 {

        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b_2 c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 baseUrl(String baseUrl) {
            return c(baseUrl);
        }

        public b_2 b(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public b_2 addConverterFactory(Converter.Factory factory) {
            return b(factory);
        }

        public b_2 addCallAdapterFactory(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public b_2 client(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public c0_2 e() {
            return new c0_2(builder.addCallAdapterFactory(new CallFactory()).build());
        }

        public c0_2 build() {
            return e();
        }
    }

    /** Answers the API methods that return {@link b_2}. */
    static final class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != qo.b_2.class) {
                return null;
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, qo.b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public qo.b_2<Object> adapt(Call<Object> call) {
                    return new qo.b_2<>(call);
                }
            };
        }
    }
}
