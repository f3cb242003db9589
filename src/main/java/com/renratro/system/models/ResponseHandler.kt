/*
 * Callback contract that receives the request map alongside the response map.
 */
package com.renratro.system.models

interface ResponseHandler {
    fun handleResponse(requestData: HashMap<String, Any?>, responseData: HashMap<String, Any?>)
}
