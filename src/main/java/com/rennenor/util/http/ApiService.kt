/*
 * Declares the app's backend endpoints as a Retrofit interface. Each method maps one relative path
 * to a call returning a Flow of Result that wraps the decoded payload, or Any where only success
 * or failure matters. Nearly every endpoint is a form-encoded POST. Methods that need no input
 * still declare a field "a" defaulting to "a", because Retrofit rejects a @FormUrlEncoded method
 * with no fields. When SignInterceptor is on the client, these form fields become the FormBody it
 * merges into its signed parameters.
 */
package com.rennenor.util.http

import com.rennenor.data.AccountInfo
import com.rennenor.data.AuthInfo
import com.rennenor.data.BalanceStatement
import com.rennenor.data.Fans
import com.rennenor.data.PageData
import com.rennenor.data.PasswordState
import com.rennenor.data.QiNiuToken
import com.rennenor.data.RandomMallItem
import com.rennenor.data.Result
import com.rennenor.data.StatementTypes
import com.rennenor.data.TaskInfo
import com.rennenor.data.User
import com.rennenor.data.ZimFacadeId
import com.rennenor.data.appconfig.AppConfig
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Kotlin applies default arguments such as a = "a", type = "0" or pageSize = 24 at the call site,
 * so callers that omit them still send those values. In Retrofit, paths with a leading slash, like
 * the two yb record endpoints, resolve from the host root instead of under the base URL's path.
 * transferIn and transferOut share one path and differ only in the default type value.
 */
interface ApiService {

    //手机登录-1
    @POST("api/v2/account/login/")
    @FormUrlEncoded
    fun login(
        @Field("mobile") account: String,
        @Field("code") code: String,
        @Field("device_token") deviceToken: String,
        @Field("device_id") deviceId: String
    ): Flow<Result<User>>

    //手机登录2 一键登录
    @POST("api/v2/account/oneLogin/")
    @FormUrlEncoded
    fun oneLogin(
        @Field("process_id") processId: String,
        @Field("one_login_token") token: String,
        @Field("authcode") authcode: String,
        @Field("device_id") deviceId: String
    ): Flow<Result<User>>

    //手机注册
    @POST("api/v2/account/signUp/")
    @FormUrlEncoded
    fun signUp(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("device_token") device_token: String,
        @Field("refer_mobile") inviteAccount: String,
        @Field("device_id") deviceId: String
    ): Flow<Result<User>>

    //更新 未登录信息
    @POST("api/v2/client/indexInfo")
    @FormUrlEncoded
    fun getAppConfig(@Field("a") a: String = "a"): Flow<Result<AppConfig>>

    //更新 已登录信息
    @POST("api/v2/account/getInfo")
    @FormUrlEncoded
    fun loadUser(@Field("a") a: String = "a"): Flow<Result<User>>

    //保存微信账号
    @POST("api/v2/User/updateWxAccount/")
    @FormUrlEncoded
    fun updateWxAccount(@Field("wx_account") wxAccount: String): Flow<Result<Any>>

    //获取七牛token
    @POST("api/v2/account/getQNToken")
    @FormUrlEncoded
    fun getQiNiuToken(@Field("a") a: String = "a"): Flow<Result<QiNiuToken>>

    //更新头像
    @POST("api/v2/User/updateAvatar")
    @FormUrlEncoded
    fun updateAvatar(@Field("url") url: String): Flow<Result<Any>>

    //获取支付密码状态
    @POST("api/v2/account/havePayPwd")
    @FormUrlEncoded
    fun getPasswordState(@Field("a") a: String = "a"): Flow<Result<PasswordState>>

    //更新支付密码
    @POST("api/v2/account/updatePayPwd")
    @FormUrlEncoded
    fun updatePayPwd(
        @Field("pwd") pwd: String,
        @Field("pwd_again") pwd_again: String,
        @Field("verify_code") code: String
    ): Flow<Result<Any>>


    //保存 昵称
    @POST("api/v2/User/updateNickName/")
    @FormUrlEncoded
    fun updateNickName(@Field("nickname") nickname: String): Flow<Result<Any>>

    //获取账户中心信息
    @POST("api/v2/coin/info")
    @FormUrlEncoded
    fun getAccountInfo(@Field("a") a: String = "a"): Flow<Result<AccountInfo>>

    //余额明细 tab 余额
    @POST("api/v2/coin/record")
    @FormUrlEncoded
    fun getBalanceStatement(
        @Field("type") type: String = "0", @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 24
    ): Flow<Result<PageData<BalanceStatement>>>

    //余额明细 tab 猪仔币1
    @POST("/api/v2/yb/ybRecord")
    @FormUrlEncoded
    fun getYb1Statement(
        @Field("type") type: String = "0", @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 24
    ): Flow<Result<PageData<BalanceStatement>>>

    //余额明细 tab 猪仔币2
    @POST("/api/v2/yb/record")
    @FormUrlEncoded
    fun getYb2Statement(
        @Field("type") type: String = "0", @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 24
    ): Flow<Result<PageData<BalanceStatement>>>

    //余额明细 tab 积分
    @POST("api/v2/coin/stockRecord")
    @FormUrlEncoded
    fun getStoreStatement(
        @Field("type") type: String = "0", @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 24
    ): Flow<Result<PageData<BalanceStatement>>>

    //余额明细 用于筛选的 收支类型
    @POST("api/v2/coin/getType")
    @FormUrlEncoded
    fun getStatementTypes(@Field("a") a: String = "a"): Flow<Result<StatementTypes>>

    //获取 实名验证 token
    @POST("api/v2/account/getRPTokenFinancial")
    @FormUrlEncoded
    fun getRPTokenFinancial(@Field("metaInfo") metaInfo: String): Flow<Result<ZimFacadeId>>

    //保存接口 认证成功 调用
    @POST("api/v2/account/onRPSuccessFinancial")
    @FormUrlEncoded
    fun onRPSuccessFinancial(
        @Field("BizId") bizId: String,
        @Field("auth") auth: Int,
        @Field("name") name: String,
        @Field("idCard") idCard: String
    ): Flow<Result<Any>>

    //实名验证2
    @POST("api/open/web/bindidCard")
    @FormUrlEncoded
    fun bindIdCard(
        @Field("name") name: String,
        @Field("idCard") idCard: String,
        @Field("metaInfo") metaInfo: String
    ): Flow<Result<ZimFacadeId>>

    //余额 转入 猪仔币
    @POST("api/v2/coin/transferStock")
    @FormUrlEncoded
    fun transferIn(
        @Field("amount") amount: Double,
        @Field("type") type: Int = 10,
        @Field("pay_pwd") password: String
    ): Flow<Result<Any>>

    //余额 转出 猪仔币
    @POST("api/v2/coin/transferStock")
    @FormUrlEncoded
    fun transferOut(
        @Field("amount") amount: Double,
        @Field("type") type: Int = 20,
        @Field("pay_pwd") password: String
    ): Flow<Result<Any>>

    //猪仔币兑换
    @POST("api/v2/yb/exchange")
    @FormUrlEncoded
    fun exchangeYb(
        @Field("num") amount: Double,
        @Field("password") password: String
    ): Flow<Result<Any>>

    //查看广告成功 调用这个接口
    @GET("api/v2/task/onAdVideoComplete")
    fun onAdVideoComplete(): Flow<Result<Any>>

    //签到打开 获取签到验证码 （短信）
    @POST("api/v2/account/sendSignVerifyCode/")
    @FormUrlEncoded
    fun sendSignVerifyCode(@Field("mobile") mobile: String): Flow<Result<Any>>

    /**
     * Sends only the placeholder field to the task code check. The payload is untyped, so a caller
     * learns only whether the Result reports success.
     */
    @POST("api/v2/task/codeCheck")
    @FormUrlEncoded
    fun getRealCheck(@Field("a") a: String = "a"): Flow<Result<Any>>

    //button点击
    @POST("api/v2/captcha/check")
    @FormUrlEncoded
    fun checkCaptcha(@FieldMap params: MutableMap<String, Any>): Flow<Result<Any>>

    //喜欢的商品
    @POST("api/v2/task/mallRandItem")
    @FormUrlEncoded
    fun getMallRandItem(@Field("a") params: String = "a"): Flow<Result<RandomMallItem>>

    /**
     * Requests a verification code from the coin endpoint. Unlike sendSignVerifyCode and
     * sendLoginVerifyCode, it sends no mobile number, only the placeholder field.
     */
    @POST("api/v2/coin/sendVerifyCode/")
    @FormUrlEncoded
    fun getCommonCode(@Field("a") a: String = "a"): Flow<Result<Any>>

    /**
     * First step of account closure: requests the code that destroyAccount must then send back in
     * its code field.
     */
    @POST("api/v2/account/sendDestroyVerifyCode")
    @FormUrlEncoded
    fun getCloseAccountCode(@Field("a") a: String="a"): Flow<Result<Any>>

    /**
     * Sends the closure code obtained through getCloseAccountCode. The payload is untyped, so
     * callers act only on success or failure.
     */
    @POST("api/v2/account/destroyAccount")
    @FormUrlEncoded
    fun destroyAccount(@Field("code")code: String): Flow<Result<Any>>


    /**
     * Sends the inviter's number under the camelCase key inviteMobile, while signUp uses
     * refer_mobile. Each endpoint expects its own key, so the two must not be unified.
     */
    @POST("api/v2/account/bindInvite")
    @FormUrlEncoded
    fun bindInvite(@Field("inviteMobile")inviteMobile: String): Flow<Result<Any>>

    /**
     * The task id goes in the snake_case field task_id. Unlike most action calls, this one returns
     * a String payload.
     */
    @POST("api/v2/task/fetchTask")
    @FormUrlEncoded
    fun fetchTask(@Field("task_id")id: String): Flow<Result<String>>

    /**
     * Sends the SMS code for phone login. The code the user receives is what login passes in its
     * code field, together with the same mobile.
     */
    @POST("api/v2/account/sendLoginVerifyCode/")
    @FormUrlEncoded
    fun sendLoginVerifyCode(@Field("mobile")mobile: String): Flow<Result<Any>>

    /**
     * Placeholder-only request to the order check path, decoded into AuthInfo.
     */
    @POST("api/v2/order/check_rp2")
    @FormUrlEncoded
    fun getAuthInfo(@Field("a")params: String="a"): Flow<Result<AuthInfo>>

    /**
     * Placeholder-only request whose payload is decoded as TaskInfo.
     */
    @POST("api/v2/task/taskInfo")
    @FormUrlEncoded
    fun getTaskInfo(@Field("a")params: String="a"): Flow<Result<TaskInfo>>

    /**
     * The path segment is capitalised as "Energy". URL paths are case-sensitive unless the server
     * normalises them, so this method and the lowercase one below stay separate endpoints.
     */
    @POST("api/v2/Energy/energyTaskReward")
    @FormUrlEncoded
    fun energyTaskReward(@Field("type")type: String): Flow<Result<Any>>

    /**
     * Same form field as energyTaskReward, but on the all-lowercase path.
     */
    @POST("api/v2/energy/energyTaskReward")
    @FormUrlEncoded
    fun energyTaskRewardLowercase(@Field("type")type: String): Flow<Result<Any>>

    //裂变情况
    @POST("api/v2/recommend/recommendUrl")
    @FormUrlEncoded
    fun recommendUrl(@Field("uid")uid: String): Flow<Result<String>>

    /**
     * Paged list of direct children decoded as PageData of Fans. As with the statement lists, page
     * size defaults to 24 and the caller supplies the page.
     */
    @POST("api/v2/recommend/directChildren")
    @FormUrlEncoded
    fun getMyFans(@Field("page")page: Int,@Field("page_size") size: Int=24): Flow<Result<PageData<Fans>>>
}
