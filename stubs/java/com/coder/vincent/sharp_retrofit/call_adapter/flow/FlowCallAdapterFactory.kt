// Stand-in for sharp-retrofit's Flow call adapter: a service method returning Flow<T> sends its request each time the
// flow is collected (enqueued when async) and emits the body; HTTP errors are thrown into the flow.
package com.coder.vincent.sharp_retrofit.call_adapter.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.await

class FlowCallAdapterFactory private constructor(private val async: Boolean) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType() = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                val next: Call<Any> = call.clone()
                emit(if (async) next.await() else next.execute().run { if (isSuccessful) body()!! else throw HttpException(this) })
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(async: Boolean) = FlowCallAdapterFactory(async)
    }
}
