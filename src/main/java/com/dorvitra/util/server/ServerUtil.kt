/*
 * Builds a Retrofit implementation of a given API interface on a fresh OkHttp client per call,
 * with Gson parsing bodies and a Flow call adapter for return types.
 */
package com.dorvitra.util.server

import com.blankj.utilcode.util.AppUtils
import com.coder.vincent.sharp_retrofit.call_adapter.flow.FlowCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServerUtil {

    private fun getClient(interceptors: List<Interceptor>) =
        OkHttpClient().newBuilder().apply {
            // Caller interceptors are added in list order before the logging interceptor, so the
            // log shows requests after they have modified them.
            interceptors.forEach {
                addInterceptor(it)
            }
        }.addInterceptor(HttpLoggingInterceptor().apply {
            // Bodies carry tokens and personal data: only a debuggable build logs them
            level = if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }).build()

    fun<T> init(releaseUrl: String, apiClass: Class<T>, interceptors: List<Interceptor>): T {
        return Retrofit.Builder()
            .client(getClient(interceptors))
            .baseUrl(releaseUrl)
            .addCallAdapterFactory(FlowCallAdapterFactory.create(true))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(apiClass)
    }
}
