package calratro

import com.renratro.system.models.params.BrickParam
import rd.e_2
import rd.p_2

open class UriEncoder {
    fun buildUri(host: String, route: String, requestModel: BrickParam?): String {
        val query = StringBuilder()
        val requestData = requestModel?.let { e_2().r(it) }

        if (requestData != null) {
            if (requestModel?.serialized == true) {
                query.append("data=$requestData")
            } else {
                val tree = p_2.c(requestData).d()
                val numF = tree.size()

                for ((i, key) in tree.J().withIndex()) {
                    query.append("$key=${tree.H(key).h()}")

                    // The separator goes only between pairs, so the query never ends with "&".
                    if (i < numF - 1) {
                        query.append("&")
                    }
                }
            }
        }

        val queryString = query.toString()
        return "brick://$host$route?$queryString"
    }
}
