/*
 * Holds the signed-in user and the state of each user action as LiveData for screens to observe.
 * At construction it restores the user saved as JSON in SharedPreferences under KEY_USER. It also
 * installs a request-signing provider that reads headers and params from that live user on every
 * call, and hands the earlier provider back when cleared. Each action runs an ApiHolder flow in
 * viewModelScope and binds its load state to its own result LiveData. Actions that change the user
 * mutate the current User and pass it to setUser, which republishes and persists it.
 */
package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.AuthInfo
import com.rennenor.data.LoadStateData
import com.rennenor.data.OneLoginInfo
import com.rennenor.data.User
import com.rennenor.util.extension.bindLoadState
import com.rennenor.util.extension.bindLoadStateData
import com.rennenor.util.extension.handleResultOnIO
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.SignInterceptor
import com.rennenor.util.http.SignedRequest
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dorvitra.extension.runOnUiThreadDelayed
import com.dorvitra.extension.threadUtilsExt
import com.dorvitra.util.QiNiuUtil
import com.dorvitra.util.UuidUtil
import com.dorvitra.util.ZimFacadeUtil
import com.dorvitra.util.viewmodel.OneTimeLiveData
import com.dorvitra.util.webview.WebViewUtil
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 * 用户相关的ViewModel
 */
class UserViewModel() : ViewModel() {

    /**
     * Starts COMPLETE with no user, so observers see a settled signed-out state until init or a
     * login fills it.
     */
    val user: MutableLiveData<LoadStateData<User>> = MutableLiveData(
        LoadStateData(
            LoadStateData.LoadState.COMPLETE
        )
    )

    val setPasswordCodeResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()
    val loginResult = OneTimeLiveData<LoadStateData<Any>>()

    /**
     * 修改用户信息（头像、昵称、微信号）的结果
     */
    val changUserInfoResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()
    val setPasswordResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()
    val setReferrerResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()

    /**
     * 授权信息
     */
    val authInfo: MutableLiveData<LoadStateData<AuthInfo>> = MutableLiveData()

    val zimFacadeResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()

    val inviteFriendResult: MutableLiveData<LoadStateData<String>> = MutableLiveData()

    val realCheckResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()

    /** The provider before this view model's, given back when this one is cleared (see onCleared). */
    private val previousParamsProvider = SignInterceptor.paramsProvider

    init {
        // 初始就去取SP中记录的用户进行更新
        val sp = SPUtils.getInstance()
        // Only a non-null parse result replaces the initial signed-out value.
        GsonUtils.fromJson(sp.getString("KEY_USER"), User::class.java)
            ?.also {
                user.value = LoadStateData(
                    LoadStateData.LoadState.COMPLETE, it
                )
            }
        // Replaces the global provider. The one it replaces was already captured in
        // previousParamsProvider, since property initializers and init blocks run in declaration
        // order.
        SignInterceptor.paramsProvider = object : SignedRequest {
            /**
             * 请求头参数
             */
            override fun getHeaders(): HashMap<String, String> {
                return hashMapOf<String, String>().apply {
                    put("platform", "2")
                    put("source", "ybt")
                    put("appcode", "ybt")
                    put("appVersion", "110")
                    put("app_id", "com.rennenor")
                    put("uuid", UuidUtil.getUniqueID(Utils.getApp()))
                    // The token is read on each request, so headers follow login and signOut
                    // without reinstalling the provider. A blank or missing token leaves the
                    // header out instead of sending it empty.
                    val token = user.value?.data?.token ?: ""
                    if (token.isNotBlank()) {
                        put("token", token)
                    }
                }
            }

            /**
             * 获取请求参数
             */
            override fun getParams(): HashMap<String, String?> {
                return hashMapOf<String, String?>().apply {
                    // With no user the map stays empty, so signed requests carry neither uid nor
                    // mobile.
                    user.value?.data?.let {
                        put("uid", it.id)
                        put("mobile", it.mobile)
                    }

                }
            }
        }
    }

    /**
     * Declared after init, so this captures the provider installed above, which is the value
     * onCleared compares against.
     */
    private val paramsProvider = SignInterceptor.paramsProvider

    /**
     * A screen's own view model (e.g. WebViewActivity's) installs itself as the provider; once that screen is gone,
     * the requests are signed again for the user of the view model that had it before.
     */
    override fun onCleared() {
        // The identity check keeps a provider installed later by another view model from being
        // overwritten. The earlier one is restored only while this one is still active.
        if (SignInterceptor.paramsProvider === paramsProvider) SignInterceptor.paramsProvider = previousParamsProvider
    }

    /**
     * 更新用户并保存到SP
     */
    private fun setUser(newUser: User) {
        // Assigning a new LoadStateData notifies observers even when the caller mutated the User
        // object in place.
        user.value =
            LoadStateData(
                LoadStateData.LoadState.COMPLETE,
                newUser
            )
        SPUtils.getInstance()
            .put("KEY_USER", GsonUtils.toJson(newUser))
    }

    fun changeAvatar(host: String?, file: File) {
        changUserInfoResult.value = LoadStateData(LoadStateData.LoadState.LOADING)

        // Runs once the upload returns the file's URL. The server is given that URL, and the local
        // user is updated only in the bound success callback.
        fun success(url: String) {
            bindLoadState(
                ApiHolder.updateAvatar(url),
                viewModelScope,
                changUserInfoResult
            ) {
                user.value?.data?.also {
                    it.avatar = url
                    setUser(it)
                }
            }
        }

        fun error(e: Error) {
            changUserInfoResult.value =
                LoadStateData(LoadStateData.LoadState.ERROR, msg = e.message ?: "上传错误")
            // 发出错误后重置
            changUserInfoResult.value = null
        }

        // Uploads first, using the qiniuToken that loadUser stores on the user; before loadUser
        // has filled it, an empty token is passed.
        QiNiuUtil.upload(
            host, user.value?.data?.qiniuToken ?: "", file,
            ::success, ::error
        )
    }

    fun changeNickName(nickName: String) {
        // The local user changes only in the success callback. The result shares
        // changUserInfoResult with avatar and WeChat changes, so one observer covers all three.
        bindLoadState(ApiHolder.updateNickName(nickName), viewModelScope, changUserInfoResult) {
            user.value?.data?.also {
                it.nickname = nickName
                setUser(it)
            }
        }
    }

    fun changeWeiXin(weiXin: String) {
        bindLoadState(ApiHolder.updateWxAccount(weiXin), viewModelScope, changUserInfoResult) {
            user.value?.data?.also {
                it.wxAccount = weiXin
                setUser(it)
            }
        }
    }

    /**
     * The result goes to closeAccountResult, which is declared further down with the close-account
     * code result.
     */
    fun closeAccount(text: String) {
        bindLoadState(
            ApiHolder.destroyAccount(text),
            viewModelScope, closeAccountResult
        )
    }

    fun getInviteFriendsUrl() {
        // Without a user an empty id is sent.
        bindLoadState(
            ApiHolder.recommendUrl(user.value?.data?.id ?: ""),
            viewModelScope,
            inviteFriendResult
        )
    }

    fun loadUser() {
        // The early return means that logged-out callers, and a login before setUser, load
        // nothing.
        user.value?.data?.token ?: return // 没有token时不加载
        // Combines three requests. The profile is merged with the password state into
        // isPasswordSet, which is false when missing, and then with the QiNiu token into
        // qiniuToken, which is empty when missing. Errors on the token flow are only printed. The
        // merged result is bound to user, and the callback saves its data under KEY_USER.
        ApiHolder.loadUser().zip(ApiHolder.getPasswordState()) { userResult, passwordState ->
            userResult.apply { data?.isPasswordSet = passwordState.data?.isPasswordSet ?: false }
        }.zip(
            ApiHolder.getQiNiuToken().handleResultOnIO(viewModelScope)
                .catch { it.printStackTrace() }
        ) { userResult, qiNiuToken ->
            userResult.apply { data?.qiniuToken = qiNiuToken.data?.token ?: "" }
        }.bindLoadStateData(viewModelScope, user) {
            SPUtils.getInstance()
                .put("KEY_USER", GsonUtils.toJson(it.data))
        }
    }

    /**
     * 运营商直接登陆
     */
    fun login(oneLoginInfo: OneLoginInfo, deviceId: String) {
        // A response without data becomes a Throwable carrying the server message, so it takes the
        // same catch path as a request failure: a toast 100 ms later, then user set to ERROR.
        ApiHolder.oneLogin(
            oneLoginInfo.processId,
            oneLoginInfo.token,
            oneLoginInfo.authCode, deviceId
        )
            .handleResultOnIO(viewModelScope)
            .onEach { loginSuccess(it.data ?: throw Throwable(it.msg)) }
            .catch {
                threadUtilsExt.runOnUiThreadDelayed(100) { ToastUtils.showLong(it.message ?: "") }
                user.value =
                    LoadStateData(LoadStateData.LoadState.ERROR)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 登陆成功
     */
    fun loginSuccess(user: User) {
        // setUser must come first, because loadUser returns at once when user has no token.
        setUser(user)
        loadUser()
        loginResult.value =
            LoadStateData(LoadStateData.LoadState.COMPLETE)
    }

    fun setPassword(first: String, second: String, code: String) {
        bindLoadState(
            ApiHolder.updatePayPwd(first, second, code),
            viewModelScope, setPasswordResult
        ) {
            user.value?.data?.also {
                it.isPasswordSet = true
                setUser(it)
            }
        }
    }

    fun setReferrer(referrer: String) {
        bindLoadState(ApiHolder.bindInvite(referrer), viewModelScope, setReferrerResult)
    }

    fun signOut() {
        // Clearing SP, web cookies and storage, then publishing COMPLETE with no user, makes
        // getHeaders drop the token on the next request.
        SPUtils.getInstance().remove("KEY_USER")
        WebViewUtil.clearCookieAndStorage()
        user.value =
            LoadStateData(LoadStateData.LoadState.COMPLETE)
    }

    fun startRpCheck(name: String = "", id: String = "") {
        zimFacadeResult.value = LoadStateData(LoadStateData.LoadState.LOADING)
        // Example: a name given with a blank id yields type 0, so getRPTokenFinancial is called
        // instead of bindIdCard.
        val type = getAuthType(name, id)
        // 名字和身份证号都不为空时走身份证绑定
        (if (type == 1) ApiHolder.bindIdCard(name, id, ZimFacadeUtil.metaInfo)
        else ApiHolder.getRPTokenFinancial(ZimFacadeUtil.metaInfo))
            .handleResultOnIO(viewModelScope)
            .onEach {
                val certifyId = it.data?.certifyId ?: ""
                // The certifyId from the first response starts verification. On success, that
                // response's bizId, together with the same type, name and id, is reported back,
                // and zimFacadeResult follows that call.
                ZimFacadeUtil.start(certifyId, {
                    val bizId = it.data?.bizId ?: ""
                    bindLoadState(
                        ApiHolder.onRPSuccessFinancial(bizId, type, name, id),
                        viewModelScope, zimFacadeResult
                    )
                }, {
                    // A verification failure posts its message on the UI thread after 1000 ms,
                    // then resets the value to null at once, as the catch below does.
                    ThreadUtils.runOnUiThreadDelayed({
                        zimFacadeResult.value = LoadStateData(
                            LoadStateData.LoadState.ERROR, msg = it
                        )
                        zimFacadeResult.value = null
                    }, 1000)
                })
            }
            .catch {
                // Failures of either first request, and anything thrown in onEach, arrive here.
                zimFacadeResult.value =
                    LoadStateData(LoadStateData.LoadState.ERROR, msg = it.message ?: "")
                zimFacadeResult.value = null
            }
            .launchIn(viewModelScope)
    }

    fun loadAuthInfo() {
        ApiHolder.getAuthInfo().bindLoadStateData(viewModelScope, authInfo) {
            authInfo.value = LoadStateData(
                LoadStateData.LoadState.COMPLETE
            )
        }
    }

    private fun getAuthType(name: String, id: String): Int {
        // Returns 1 only when both name and id are non-blank; any blank field selects 0.
        return if (name.isBlank() || id.isBlank()) 0 else 1
    }

    val closeAccountCodeResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()

    val closeAccountResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()

    fun getSetPasswordCode() {
        bindLoadState(ApiHolder.getCommonCode(), viewModelScope, setPasswordCodeResult)
    }

    fun getRealCheck() {
        bindLoadState(ApiHolder.getRealCheck(), viewModelScope, realCheckResult)
    }

    /**
     * 是否已认证
     */
    val isAuth: Boolean
        get() {
            // False both when there is no user and when the user's isAuth returns false.
            return user.value?.data?.isAuth() == true
        }

    fun getCloseAccountCode() {
        bindLoadState(ApiHolder.getCloseAccountCode(), viewModelScope, closeAccountCodeResult)
    }
}
