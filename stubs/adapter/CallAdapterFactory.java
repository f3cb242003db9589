package adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import rx.Observable;

/**
 * Stands for retrofit's rxjava 1 call adapter factory: an API method that returns a stream of
 * responses ({@code Observable<Response<T>>}) sends its request when the stream is subscribed, once per
 * subscription, and emits the response.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("The stream must name its response type, as Observable<Response<Foo>>");
        }
        Type emitted = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(emitted) != Response.class || !(emitted instanceof ParameterizedType)) {
            throw new IllegalStateException("The stream must carry responses, as Observable<Response<Foo>>");
        }
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) emitted);
        return new CallAdapter<Object, Observable<Response<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Observable<Response<Object>> adapt(final Call<Object> call) {
                return Observable.fromCallable(() -> call.clone().execute());
            }
        };
    }
}
