/*
 * Retrofit uses this factory to turn response bodies into objects, with one Gson instance per
 * factory. Request bodies are left to Retrofit's default, which lets other factories handle them.
 */
package com.sybenex.net.http.factory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Reads response bodies as JSON with Gson. */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The type adapter is looked up once, when the converter is made, and is reused for every
        // response of that type.
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the body after parsing, even when parsing throws.
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.charStream()) } }
    }

    companion object {
        @JvmStatic
        fun create() = CustomGsonConverterFactory(Gson())
    }
}
