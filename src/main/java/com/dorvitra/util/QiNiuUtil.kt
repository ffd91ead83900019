/*
 * Uploads files to Qiniu cloud storage: init stores a path prefix and a decryption key and builds
 * one shared UploadManager, and upload then puts a file under a timestamped name below that
 * prefix. The token passed to upload is AES-decrypted with the stored key and trimmed before use.
 * The outcome reaches the caller either as a host-prefixed URL or as an Error. init must run
 * before upload, because the manager is lateinit.
 */
package com.dorvitra.util

import com.blankj.utilcode.util.EncryptUtils
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.File

object QiNiuUtil {
    private lateinit var uploadManager: UploadManager

    private var path = ""
    private var key = ""

    /**
     * Any exception, such as a failed decryption or decrypted text shorter than 137 characters,
     * makes runCatching return an empty string instead.
     */
    private fun parseToken(token: String?): String {
        return kotlin.runCatching {
            val decryptedBytes =
                EncryptUtils.decryptBase64AES(
                    token?.toByteArray(),
                    key.toByteArray(),
                    "AES/ECB/PKCS5Padding",
                    byteArrayOf()
                )
            val decryptToken = String(decryptedBytes)
            // The characters from index 121 to 136 are cut out of the decrypted token
            val arr = arrayListOf<String>()
            arr.add(decryptToken.substring(0, 121))
            arr.add(decryptToken.substring(137))
            arr.joinToString(separator = "")
        }.getOrDefault("")
    }

    fun init(path: String, key: String) {
        this.path = path
        this.key = key
        val configuration: Configuration = Configuration.Builder()
            .connectTimeout(90)
            .useHttps(true)
            .useConcurrentResumeUpload(true)
            .concurrentTaskCount(3)
            .responseTimeout(90)
            .build()
        uploadManager = UploadManager(configuration)
    }

    fun upload(host: String?, token: String, file: File, onSuccess: (String) -> Unit, onError: (Error) -> Unit) {
        // Example: path "img" and file "a.png" give the key "img/<millis>_a.png", so repeated
        // uploads of one file name get distinct keys.
        val uploadKey = "$path/${System.currentTimeMillis()}_${file.name}"
        uploadManager.put(file, uploadKey, parseToken(token), { uploadedKey, info, response ->
            if (info.isOK){
                // The URL is host and key joined with no separator added, and a null host yields
                // the bare key.
                onSuccess.invoke("${host.orEmpty()}$uploadedKey")
            }else{onError.invoke(Error(info.error))}
        }, null)
    }
}
