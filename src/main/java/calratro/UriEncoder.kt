package calratro

import com.renratro.system.models.params.BrickParam
import com.google.gson.Gson
import com.google.gson.JsonParser

open class UriEncoder {
    fun buildUri(host: String, route: String, requestModel: BrickParam?): String {
        val query = StringBuilder()
        val requestData = requestModel?.let { Gson().toJson(it) }

        if (requestData != null) {
            // Serialized params go whole as a single data=<json> pair without escaping. Otherwise
            // each top-level field becomes key=value joined by &; for example, fields a=1 and
            // b="x" give a=1&b=x.
            if (requestModel?.serialized == true) {
                query.append("data=$requestData")
            } else {
                val tree = JsonParser.parseString(requestData).asJsonObject
                val numF = tree.size()

                for ((i, key) in tree.keySet().withIndex()) {
                    // A field that holds a nested object or array makes asString throw.
                    query.append("$key=${tree.get(key).asString}")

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
