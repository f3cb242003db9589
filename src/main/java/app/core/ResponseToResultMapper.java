package app.core;

import rx.functions.Func1;
import rx.Observable;

/**
 * Codes 200, 201 and 204 carry the body. 406 maps to ResponseException, 403 to ApiException, 422
 * to ApiException2, and any other code to HttpException. Exceptions while mapping become an error result
 * instead of being thrown.
 */
public class ResponseToResultMapper<T> implements Func1<retrofit2.Response<T>, Observable<T>> {

    @Override
    public Observable<T> call(retrofit2.Response<T> httpResult) {

        Observable<T> result;

        try {
            int code = httpResult.code();

            switch (code) {
                case 200:
                case 201:
                case 204:
                    result = Observable.just(httpResult.body());
                    break;

                case 406:
                    result = Observable.error(new ResponseException(httpResult)); // expired token
                    break;

                case 403:
                    result = Observable.error(new ApiException(httpResult));
                    break;

                case 422:
                    result = Observable.error(new ApiException2(httpResult));
                    break;

                default:
                    result = Observable.error(new retrofit2.HttpException(httpResult));
            }

        } catch (Exception exc) {
            result = Observable.error(exc);
        }

        return result;
    }

}
