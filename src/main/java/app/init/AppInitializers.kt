package app.init

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import cn.jiguang.jgssp.adapter.oaid.OAIDManager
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

    /** 设备标识交给 ZxSDK，各广告联盟从中读取；OAIDManager 由 JG 初始化启动，取得后存入 "oaid"、"vaid" */
    private val keepIds = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        ZxSDK.oaid = OAIDManager.getInstance().getOAID()
        ZxSDK.vaid = OAIDManager.getInstance().getVAID()
    }

    fun initAll(activity: Activity) {
        val app = activity.application
        // utilcode 须在主线程初始化，之后网络线程才能读取版本号
        Utils.init(app)
        // The server is read once here, so changing rennenor.server after this call does not move
        // the API.
        ApiHolder.initApi(server, ApiService::class.java)
        // AMap requires both privacy flags before any AMapLocationClient is created.
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        ZxSDK.BASE_API_URL = System.getProperty("zx.api.url", server.removeSuffix("/"))
        // With no stored user the uid is an empty string.
        val uid = GsonUtils.fromJson(SPUtils.getInstance().getString("KEY_USER"), User::class.java)?.id ?: ""
        ZxSDK.init(app, activity.getString(R.string.zx_mob_id), uid, false)
        // 已存下的标识（配置已缓存时 JG 在上一行初始化），及此后存下的
        keepIds.onSharedPreferenceChanged(null, null)
        // SharedPreferences keeps listeners only weakly, so keepIds lives in a field of this
        // object. A later write to either file refreshes both ids in ZxSDK.
        for (name in listOf("oaid", "vaid")) app.getSharedPreferences(name, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(keepIds)
        VideoCacheUtil.init(app)
        ZimFacadeUtil.init(app)
        // 七牛token的解密密钥与服务器一致
        QiNiuUtil.init("avatar", System.getProperty("standin.qiniuKey", "standinQiniuKey1"))
    }
}
