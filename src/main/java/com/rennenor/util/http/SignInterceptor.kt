/*
 * Signs each outgoing OkHttp request. It adds a random nonce, a Unix-seconds timestamp, the
 * provider's headers and any known location as headers. It then merges the provider's params, form
 * fields and URL query values into a key-sorted map and hands that map to
 * RequestSigner.signParams. The resulting signature goes back out with the common parameters, in a
 * rebuilt form body for form requests or on the URL for all others. paramsProvider is shared
 * static state, so it must be set before requests are made if its values are to be sent.
 */
package com.rennenor.util.http

import android.os.Environment
import com.dorvitra.util.LocationUtil
import com.dorvitra.util.UrlUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class SignInterceptor : Interceptor {

    companion object {
        /**
         * Shared by every instance through the companion. While it is null, no extra headers or
         * params are added, but signing still runs.
         */
        var paramsProvider: SignedRequest? = null
    }


    /**
     * Builds six characters, each drawn from a 62-symbol alphabet. Because Math.random() is below
     * 1, the index stays within 0..61; for example, 0.5 × 62 = 31 picks 'f'.
     */
    fun randomNonce(): String {
        val charArray =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray()
        var nonce = ""
        for (i in 0 until 6) {
            nonce += charArray[(Math.random() * charArray.size).toInt()].toString()
        }
        return nonce
    }

    /**
     * 创建一个FormBody.Builder实例
     *
     * @param map 参数集合
     */
    fun buildFormBody(map: Map<String, String>): FormBody.Builder {
        // Fields are added in the map's iteration order, which is sorted by key when a TreeMap is
        // passed.
        return FormBody.Builder().apply {
            map.forEach { (key, value) -> add(key, value) }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request();
        val noncestr = randomNonce();
        val timestamp = (System.currentTimeMillis() / 1000).toString();

        val requestBuilder = request.newBuilder()

        //参数0 headers
        val headers = TreeMap<String, String>(paramsProvider?.headers ?: emptyMap())

        // These entries overwrite any provider header with the same name. The same nonce and
        // timestamp are passed to the signer below.
        headers["noncestr"] = noncestr
        headers["timestamp"] = timestamp

        //参数1 公共参数，可为空，但不可缺省
        val requestMap = TreeMap<String, String>();

        //参数1。5
        // 用封装好的jar库获取地理位置
        LocationUtil.aMapLocation?.let {
            headers["latitude"] = it.latitude.toString()
            headers["longitude"] = it.longitude.toString()
            headers["ad_code"] = it.adCode
        }

        headers.forEach { (k, v) -> requestBuilder.addHeader(k, v) }

        //必传
        requestMap["appVersion"] = "110"

        //参数2
        paramsProvider?.params?.let { requestMap.putAll(it) }


        //参数3 body
        val body = request.body
        var changeBody = false
        // Only FormBody is merged, and form fields override common params that share a key. Any
        // other body type keeps changeBody false and takes the URL branch, leaving its original
        // body untouched.
        if (body is FormBody) {
            changeBody = true;
            //FromBody 转 Map
            for (i in 0 until body.size) {
                requestMap[body.name(i)] = body.value(i)
            }
        }

        //参数4 url
        val signMap = TreeMap<String, String?>(requestMap)
        // If a query key repeats, the last value wins. Query values go only into signMap, because
        // the URL already carries them.
        for (k in request.url.queryParameterNames) {
            for (v in request.url.queryParameterValues(k)) {
                signMap[k] = v
            }
        }

        // 时间戳小于90秒时写入标记文件
        if (System.currentTimeMillis() < 90000) {
            var fops: FileOutputStream? = null
            try {
                val orgPath = Environment.getExternalStorageDirectory().absolutePath + File.separator
                val gabDir = File(orgPath + "com.rennenor")
                val s = "x" + 1
                val gabFile = File(gabDir, "mx2.t")
                fops = FileOutputStream(gabFile)
                fops.write(s.toByteArray(Charsets.UTF_8))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fops?.flush()
                    fops?.close()
                } catch (fe: IOException) {
                    fe.printStackTrace()
                }
            }
        }

        val signParams =
            RequestSigner.signParams(signMap, noncestr, timestamp)

        // The signature is added after signing, so it is never part of its own input.
        requestMap["signature"] = signParams;

        val signedRequest = if (changeBody) {
            // post() replaces the body and forces POST. The new body holds the common params, the
            // form fields and the signature.
            requestBuilder.post(buildFormBody(requestMap).build()).build()
        } else {
            val url = UrlUtil.buildUrl(request.url.toUrl().toString(), requestMap)
            requestBuilder.url(url).build()
        }


        try {
            return chain.proceed(request = signedRequest)
        } catch (e: Throwable) {
            // Wraps any failure in an IOException that keeps the original as its cause, so callers
            // of the chain see only I/O errors.
            throw IOException(e.message, e)
        }
    }
}
