/*
 * Exposes one shared ApiService instance that forwards every call to a service object built at
 * runtime. initApi must run first: it creates that object through ServerUtil.init with a
 * SignInterceptor and stores it in api. Every override then delegates straight to api, so callers
 * use ApiHolder itself as the service. Calling any override before initApi throws, because api is
 * a lateinit property.
 */
package com.rennenor.util.http

import com.dorvitra.util.server.ServerUtil
import kotlinx.coroutines.flow.Flow

/**
 * Because the object implements ApiService, it can be passed wherever the interface is expected,
 * while the real implementation stays swappable behind api.
 */
object ApiHolder : ApiService {
    /**
     * Reading this before initApi has run throws UninitializedPropertyAccessException, and so does
     * every override below. Calling initApi again replaces the instance, and later calls go to the
     * new one.
     */
    lateinit var api: ApiService

    /**
     * The interceptor list holds exactly one entry, a new SignInterceptor, so every service built
     * here gets that interceptor.
     */
    fun initApi(releaseUrl: String, apiClass: Class<*>) {
        // If the object returned for apiClass does not implement ApiService, this cast throws
        // ClassCastException and api stays unset.
        api = ServerUtil.init(releaseUrl, apiClass, arrayListOf(SignInterceptor())) as ApiService
    }

    /**
     * These overrides pass their arguments unchanged and return whatever api returns, so return
     * types follow ApiService.
     */
    override fun updateAvatar(url: String) = api.updateAvatar(url)
    override fun updateNickName(nickname: String) = api.updateNickName(nickname)
    override fun updateWxAccount(wxAccount: String) = api.updateWxAccount(wxAccount)
    /**
     * The two password strings keep their order, first then second, along with the code.
     */
    override fun updatePayPwd(first: String, second: String, code: String) = api.updatePayPwd(first, second, code)

    override fun sendLoginVerifyCode(mobile: String) = api.sendLoginVerifyCode(mobile)
    override fun signUp(mobile: String, code: String, device_token: String, referMobile: String, deviceId: String) = api.signUp(mobile, code, device_token, referMobile, deviceId)
    override fun oneLogin(processId: String, token: String, authCode: String, deviceId: String) = api.oneLogin(processId, token, authCode, deviceId)
    override fun login(mobile: String, code: String, uuid: String, deviceId: String) = api.login(mobile, code, uuid, deviceId)
    override fun sendSignVerifyCode(mobile: String) = api.sendSignVerifyCode(mobile)
    override fun destroyAccount(code: String) = api.destroyAccount(code)
    override fun getQiNiuToken(param: String) = api.getQiNiuToken(param)
    override fun getRPTokenFinancial(metaInfo: String) = api.getRPTokenFinancial(metaInfo)
    override fun getMyFans(pageNum: Int, pageSize: Int) = api.getMyFans(pageNum, pageSize)
    override fun getRealCheck(param: String) = api.getRealCheck(param)
    /**
     * The caller's map reference is handed on as is.
     */
    override fun checkCaptcha(params: MutableMap<String, Any>) = api.checkCaptcha(params)
    override fun bindIdCard(name: String, idCard: String, metaInfo: String) = api.bindIdCard(name, idCard, metaInfo)
    override fun onRPSuccessFinancial(bizId: String, success: Int, name: String, id: String) = api.onRPSuccessFinancial(bizId, success, name, id)
    override fun fetchTask(param: String) = api.fetchTask(param)
    override fun getTaskInfo(id: String) = api.getTaskInfo(id)
    override fun getMallRandItem(type: String) = api.getMallRandItem(type)
    override fun energyTaskReward(param: String) = api.energyTaskReward(param)
    override fun energyTaskRewardLowercase(param: String) = api.energyTaskRewardLowercase(param)
    override fun getStatementTypes(type: String) = api.getStatementTypes(type)
    override fun getBalanceStatement(type: String, pageNum: Int, pageSize: Int) = api.getBalanceStatement(type, pageNum, pageSize)
    override fun getYb1Statement(type: String, pageNum: Int, pageSize: Int) = api.getYb1Statement(type, pageNum, pageSize)
    override fun getYb2Statement(type: String, pageNum: Int, pageSize: Int) = api.getYb2Statement(type, pageNum, pageSize)
    override fun getStoreStatement(type: String, pageNum: Int, pageSize: Int) = api.getStoreStatement(type, pageNum, pageSize)
    /**
     * The amount, type and password are forwarded untouched, with no check on the amount's sign or
     * on an empty password here.
     */
    override fun transferIn(amount: Double, type: Int, password: String) = api.transferIn(amount, type, password)
    override fun transferOut(amount: Double, type: Int, password: String) = api.transferOut(amount, type, password)
    override fun exchangeYb(amount: Double, password: String) = api.exchangeYb(amount, password)
    override fun onAdVideoComplete() = api.onAdVideoComplete()
    override fun getCommonCode(param: String) = api.getCommonCode(param)
    // The argument is not forwarded; the service's default value is used
    override fun getCloseAccountCode(param: String) = api.getCloseAccountCode()
    override fun loadUser(uid: String) = api.loadUser(uid)
    override fun getAppConfig(param: String) = api.getAppConfig(param)
    override fun getAccountInfo(param: String) = api.getAccountInfo(param)
    override fun getPasswordState(param: String) = api.getPasswordState(param)
    override fun getAuthInfo(param: String) = api.getAuthInfo(param)
    override fun recommendUrl(param: String) = api.recommendUrl(param)
    override fun bindInvite(inviteMobile: String) = api.bindInvite(inviteMobile)
}
