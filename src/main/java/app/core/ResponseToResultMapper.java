package app.core;

import rx.functions.Func1;

/**
 * Codes 200, 201 and 204 carry the body. 406 maps to ResponseException, 403 to ApiException, 422
 * to ApiException2, and any other code to ro.e_2. Exceptions while mapping become an error result
 * instead of being thrown.
 */
public class ResponseToResultMapper<T> implements Func1<qo.b0_2<T>, vo.c_2<T>> {

    @Override
    public vo.c_2<T> call(qo.b0_2<T> httpResult) {

        vo.c_2<T> result;

        try {
            int code = httpResult.b();

            switch (code) {
                case 200:
                case 201:
                case 204:
                    result = vo.c_2.e(httpResult.a());
                    break;

                case 406:
                    result = vo.c_2.c(new ResponseException(httpResult)); // expired token
                    break;

                case 403:
                    result = vo.c_2.c(new ApiException(httpResult));
                    break;

                case 422:
                    result = vo.c_2.c(new ApiException2(httpResult));
                    break;

                default:
                    result = vo.c_2.c(new ro.e_2(httpResult));
            }

        } catch (Exception exc) {
            result = vo.c_2.c(exc);
        }

        return result;
    }

}
