/*
 * Wraps the ZIMFacade face-verification SDK: init installs it and caches its meta info string, and
 * start runs one verification for a certify ID and reports the outcome through the two callbacks.
 */
package com.dorvitra.util

import android.content.Context
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.blankj.utilcode.util.Utils

object ZimFacadeUtil {

    var metaInfo = ""

    fun init(context: Context) {
        ZIMFacade.install(context)
        metaInfo = ZIMFacade.getMetaInfos(context)
    }

    fun start(
        certifyId: String,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit,
    ) {
        // Uses the application context, so start needs no Context argument.
        ZIMFacadeBuilder.create(Utils.getApp()).verify(
            certifyId,
            true,
            null,
        ) {
            val code = it.code
            // 1000 表示认证成功
            if (1000 == code) {
                onSuccess()
            } else {
                onFailure("[${code}]${it.reason},认证失败")
            }
            true
        }
    }

}
