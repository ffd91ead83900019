package app.init

import android.app.Activity
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dorvitra.util.QiNiuUtil
import com.dorvitra.util.VideoCacheUtil
import com.dorvitra.util.ZimFacadeUtil
import com.rennenor.R
import com.rennenor.data.User
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.ApiService
import com.zx.sdk.ZxSDK

/**
 * 同意隐私协议后初始化网络和各SDK
 */
object AppInitializers {
    /** 服务器地址，设置 rennenor.server 可指向别处 */
    val server: String
        get() = System.getProperty("rennenor.server", "http://127.0.0.1:8866/")

    fun initAll(activity: Activity) {
        val app = activity.application
        // utilcode 须在主线程初始化，之后网络线程才能读取版本号
        Utils.init(app)
        ApiHolder.initApi(server, ApiService::class.java)
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        ZxSDK.BASE_API_URL = System.getProperty("zx.api.url", server.removeSuffix("/"))
        val uid = GsonUtils.fromJson(SPUtils.getInstance().getString("KEY_USER"), User::class.java)?.id ?: ""
        ZxSDK.init(app, activity.getString(R.string.zx_mob_id), uid, false)
        VideoCacheUtil.init(app)
        ZimFacadeUtil.init(app)
        // 七牛token的解密密钥与服务器一致
        QiNiuUtil.init("avatar", System.getProperty("standin.qiniuKey", "standinQiniuKey1"))
    }
}
