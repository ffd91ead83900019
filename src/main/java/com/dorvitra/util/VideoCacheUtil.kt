/*
 * Holds one shared video cache proxy server, which init must create before proxyCacheServer is
 * read.
 */
package com.dorvitra.util

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

object VideoCacheUtil {
    lateinit var proxyCacheServer: HttpProxyCacheServer

    fun init(context: Context) {
        proxyCacheServer = HttpProxyCacheServer(context)
    }
}
