/*
 * Logs each HTTP exchange passing through the OkHttp chain: it times the call, copies up to 1 MiB
 * of the response without consuming it, and for URLs with no image extension writes the URL,
 * method, headers, request body and elapsed time, then the response text. POST and PUT bodies are
 * read into a buffer by bodyToString, and JSON text in either direction is pretty-printed. A JSON
 * response is also parsed as ResultRes, and a code equal to the token-error entry shows a toast.
 * The response itself is returned unchanged.
 */
package com.sybenex.net.http.interceptor

import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONValidator
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sybenex.net.entity.res.ResultRes

import java.io.IOException
import java.net.URLDecoder

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.RequestBody

import okio.Buffer

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        // The two timestamps bracket only chain.proceed, so the logged time covers the network
        // call and any later interceptors; it is shown in ms, e.g. 12 340 000 ns logs as 12.3ms.
        val t1 = System.nanoTime()
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        // peekBody copies at most 1024 * 1024 bytes so the caller can still read the full body; a
        // longer body is logged cut short, and the cut text can then fail the JSON check and be
        // logged raw.
        val peekedBody = response.peekBody(1024 * 1024.toLong())
        // The image test is a substring check on the whole URL, so a query parameter containing
        // ".png" also skips all logging for that call.
        if (!url.toString().contains(".png") &&
            !url.toString().contains(".jpg") &&
            !url.toString().contains(".jpeg") &&
            !url.toString().contains(".gif")
        ) {
            val responseText = peekedBody.string() //返回值
            if (request.method() == "POST" || request.method() == "PUT") {
                // Upload requests log the body object's string form rather than its bytes, so file
                // contents are never read into the log.
                if (url.toString().contains("UpLoadFile")) {
                    LogUtils.i(
                        """接口请求URL>>$url""",
                        """请求方法>>${request.method()}""",
                        """请求参数【Headers】>>：
${request.headers()}""",
                        "请求参数【body】>>${request.body()}",
                        "请求耗时>>${String.format(
                            "%.1f",
                            (t2 - t1) / 1e6
                        )}ms"
                    )
                } else {
                    // The body is URL-decoded first so form fields read as text, or logged as it is
                    // when it is no valid URL encoding; it is pretty-printed only if the text is
                    // valid JSON.
                    val body = bodyToString(request.body())
                    val params = try {
                        URLDecoder.decode(body, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        body
                    }
                    LogUtils.i(
                        """接口请求URL>>$url""",
                        """请求方法>>${request.method()}""",
                        """请求参数【Headers】>>：
${request.headers()}""",
                        "请求参数【body】>>\n" + (if (JSONValidator.from(params).validate()) JsonUtils.formatJson(
                            params
                        ) else params),
                        "请求耗时>>${String.format(
                            "%.1f",
                            (t2 - t1) / 1e6
                        )}ms"
                    )
                }
            } else {
                // Other methods are logged without any body line.
                LogUtils.i(
                    """接口请求URL>>$url""",
                    """请求方法>>${request.method()}""",
                    """请求参数【Headers】>>：
${request.headers()}""",
                    "请求耗时>>${String.format(
                        "%.1f",
                        (t2 - t1) / 1e6
                    )}ms"
                )
            }
            // JSONValidator controls both the pretty-printing and the ResultRes parse, so non-JSON
            // text such as an HTML error page is logged as is and never parsed.
            if (JSONValidator.from(responseText).validate()) {
                val data = JsonUtils.formatJson(responseText)
                val res = JSON.parseObject(responseText, ResultRes::class.java)
                LogUtils.i(url.toString() + " 接口响应：\n" + data)
                // The toast fires only when the parsed code equals the code of the token-error
                // entry in ResultRes.Error; other codes are only logged.
                if (res.code == ResultRes.Error.token失效或不正确.code) {
                    ToastUtils.showLong("登录失效或者错误，请重新登录")
                }
            } else {
                LogUtils.i(url.toString() + " 接口响应：\n" + responseText)
            }
        }
        // Only the peeked copy was read, so the returned response still has its full body for the
        // caller.
        return response
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body gives an empty
     * string, and an IOException during writeTo gives the fixed text "did not work", which then
     * goes through URL decoding and the JSON check like any other body.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    private fun logi(tag: String, msg: String) {
        if (msg.length > 2000) {
            val chunkCount = Math.ceil(msg.length / 2000.0).toInt() // 分段
            for (i in 0 until chunkCount) {
                val max = 2000 * (i + 1)
                if (max < msg.length) {
                    Log.i(javaClass.canonicalName, "$tag 第" + (i + 1) + "段：\n" + msg.substring(2000 * i, max))
                } else {
                    Log.i(javaClass.canonicalName, "$tag 第" + (i + 1) + "段：\n" + msg.substring(2000 * i, msg.length))
                }
            }
        } else {
            Log.i(javaClass.canonicalName, "$tag：\n$msg")
        }
    }


}
