/*
 * Wraps every API response; isSucceed counts only code "1" or "200" as success, so a null or any
 * other code fails.
 */
package com.sybenex.net.entity.res

data class ResultRes<T>(val requestId: String? = null,
                        val message: String? = null,
                        val code: String? = null,
                        val data: T? = null) {

    fun isSucceed(): Boolean {
        return code == "1" || code == "200"
    }

    enum class Error(val code: String) {
        token失效或不正确("401")
    }
}
