/*
 * Passes each request down the OkHttp chain unchanged and returns the response exactly as
 * received. An IOException from proceed propagates to the caller.
 */
package network2

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor @JvmOverloads constructor(
    context: Context,
    DomainInterceptor : Any? = null,
    ProdInterceptor : Any? = null,
    DebugInterceptor : Any? = null,
    HttpLoggingInterceptor : Any? = null
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        var request = chain.request()

        val response = chain.proceed(request)

        return response
    }
}
