/*
 * Hosts one H5 page in a WebView and connects it to native screens, login, location, identity
 * checks and energy tasks. A page call into JsBridge arrives off the UI thread and is posted to
 * the UI thread. It then either acts directly or calls an activity-scoped view model. Observers
 * registered in onViewCreated, or on demand inside the bridge, react to the resulting state by
 * reloading the page, calling page JavaScript, showing a dialog or navigating. In random-mall-task
 * mode a one-second Timer counts down. Its ticks stop while the pause flag set by onPause and
 * cleared by onResume is true.
 */
package com.rennenor.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.amap.api.location.AMapLocation
import com.rennenor.R
import com.rennenor.data.OneLoginInfo
import com.rennenor.data.User
import com.rennenor.databinding.EnergyTaskDiaologBinding
import com.rennenor.databinding.WebViewFragmentBinding
import com.rennenor.util.http.ResponseUtil
import com.rennenor.util.http.SignInterceptor
import com.rennenor.viewmodel.AdvViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.TaskViewModel
import com.rennenor.viewmodel.UserViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ishumei.smantifraud.SmAntiFraud
import com.dorvitra.util.LocationUtil
import com.dorvitra.util.UrlUtil
import com.dorvitra.util.webview.WebViewUtil
import com.dorvitra.util.webview.loadJs
import com.dorvitra.util.webview.loadWithParams
import onelogin.OneLoginCallback
import onelogin.OneLoginHelper2
import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask

/**
 * 加载各种有界面的H5
 */
@SuppressLint("SetTextI18n")
class WebViewFragment : Fragment() {

    /**
     * Set just before opening a mall item page from this one. onResume reloads the page once and
     * clears the flag, so the task state shown is refreshed when the user comes back.
     */
    var backWithReload = false

    /**
     * Inflated once per fragment instance rather than per view, so the same WebView and its
     * history survive the view being rebuilt.
     */
    private val binding by lazy { WebViewFragmentBinding.inflate(layoutInflater) }
    private val configViewModel by activityViewModels<ConfigViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()
    private val taskViewModel by activityViewModels<TaskViewModel>()
    private val advViewModel by activityViewModels<AdvViewModel>()
    /**
     * The file chooser callback waiting for an answer. At most one is kept, and it is set to null
     * once answered.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Seconds shown on the countdown. Each unpaused tick shows the value and then decrements it:
     * 15, 14 … 0 are displayed, and the tick that drops it to -1 completes the task, 16 ticks in
     * all.
     */
    private var time = 15
    private var timer: Timer? = null
    /**
     * True between onPause and onResume. Timer ticks that see it return early without
     * decrementing, so the countdown only advances while the page is in front.
     */
    private var pause = false
    /**
     * One instance is shared by the permission result handler and the page's getLocation call, so
     * both deliver results to the page the same way.
     */
    private val callback = LocationCallback()

    private inner class LocationCallback : LocationUtil.Callback {
        override fun onRequestPermission() {

            // Explains the need before asking. Only the confirm button starts the system
            // permission request, whose result is handled by locationPermissionLauncher.
            AlertDialog.Builder(requireActivity())
                .setTitle("权限申请")
                .setMessage("是否确定授予\"定位\"以能完成获取当前位置功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    LocationUtil.requestPermission(locationPermissionLauncher)
                }.show()
                .apply {
                    // Button colours are set after show(), because AlertDialog creates its buttons
                    // only when shown.
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_c))
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_d))
                }
        }

        override fun onLocation(location: AMapLocation) {
            // Passes the fix to the page function updateLocation as a string map; the numeric
            // coordinates are turned into strings first.
            binding.webView.loadJs(
                "updateLocation", HashMap<String, String>().apply {
                    put("city", location.city)
                    put("citycode", location.cityCode)
                    put("district", location.district)
                    put("street", location.street)
                    put("adcode", location.adCode)
                    put("province", location.province)
                    put("address", location.address)
                    put("latitude", location.latitude.toString())
                    put("longitude", location.longitude.toString())
                }
            )
        }
    }

    /**
     * Null or blank URLs are ignored, so the current page stays loaded.
     */
    fun loadUrl(url: String?) {
        if (url.isNullOrBlank()) return
        binding.webView.loadWithParams(url)
    }

    /**
     * Returns the same root every time, because the binding belongs to the fragment rather than
     * the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Stops the countdown so no further ticks post work to the UI after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.apply {
            purge()
            cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        pause = true
    }

    override fun onResume() {
        super.onResume()
        //恢复处理沉浸式状态栏
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        pause = false
        // The reload happens once per flag, because the flag is cleared before reloading.
        if (backWithReload) {
            backWithReload = false
            binding.webView.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On RESULT_OK the User extra goes to loginSuccess, and the outcome arrives through the
        // loginResult observer below.
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val user = result.data?.getSerializableExtra("KEY_USER") as User
                userViewModel.loginSuccess(user)
            }
        }

        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // Granted: locate once, with the result going to the page. Denied: only a toast, and
            // the page gets no location.
            if (it) LocationUtil.startLocateOnce(viewLifecycleOwner, callback)
            else ToastUtils.showLong("获取定位失败")
        }

        val uploadLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // parseResult turns a cancelled or empty result into null. Clearing the field
                // afterwards lets the next chooser start with no pending callback.
                uploadMessage?.apply {
                    onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            it.resultCode, it.data
                        )
                    )
                    uploadMessage = null
                }
            }


        // Besides both clients and the bridge, the trailing lambda supplies request headers from
        // SignInterceptor.paramsProvider, falling back to an empty map when there is no provider.
        WebViewUtil.initWebView(requireActivity(), binding.webView, object :
            WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The bar is forced to full and faded over 500 ms, whatever progress was last
                // reported.
                binding.progressBar.run {
                    progress = 100
                    animate().alpha(0f).setDuration(500).start()
                }
            }

            // Links containing type=close leave the page, and links containing type=share open the
            // system share sheet with the decoded url parameter (url=a%20b shares "a b"). A share
            // link with a blank url, and every other link, returns false so the WebView loads it
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView, s: String?): Boolean {
                if (s?.contains("type=close") == true) {
                    findNavController().navigateUp()
                    return true
                } else if (s?.contains("type=share") == true) {
                    val url = UrlUtil.getValueFromUrl(s, "url")
                    if (url.isBlank()) return false
                    requireActivity().startActivity(IntentUtils.getShareTextIntent(URLDecoder.decode(url)))
                    return true
                }
                return false
            }

        }, object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress only moves forward. A report of 40 after 60 keeps the bar at 60, and
                // onPageFinished sets the final 100.
                if (newProgress > binding.progressBar.progress) binding.progressBar.progress = newProgress
            }

            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A callback still pending is answered with null, the same as a cancel, before it
                // is replaced, so every callback the WebView hands over gets exactly one answer.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                uploadLauncher.launch(fileChooserParams.createIntent())
                return true
            }

        }, JsBridge()) {
            SignInterceptor.paramsProvider?.headers ?: HashMap<String, String>()
        }

        // Success reloads the page so it picks up the new session, and both outcomes close the
        // one-login auth page.
        userViewModel.loginResult.observe(viewLifecycleOwner) {
            it?.onComplete {
                binding.webView.reload()
                OneLoginHelper2.closeAuthPage()
            }?.onError {
                OneLoginHelper2.closeAuthPage()
            }
        }

        // Loads the argument URL only when nothing is loaded yet, so a rebuilt view keeps its
        // current page; a missing argument becomes an empty string.
        if (binding.webView.url.isNullOrBlank()) {
            val url = arguments?.getString(KEY_URL) ?: ""
            binding.webView.loadWithParams(url)
        }

        // Back goes through web history first and then leaves the fragment. If navigateUp throws,
        // the whole activity is finished instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else try {
                    findNavController().navigateUp()
                } catch (_: Exception) {
                    requireActivity().finish()
                }
            }
        })
        // The timer == null check keeps a rebuilt view from starting a second countdown. The task
        // runs on the Timer's thread, so each tick is posted to the UI thread before touching
        // views.
        if (arguments?.getBoolean(KEY_IS_RANDOM_MALL_TASK) == true && timer == null) {
            binding.timerTv.visibility = View.VISIBLE
            timer = Timer().also {
                it.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        ThreadUtils.runOnUiThread {
                            if (pause) return@runOnUiThread
                            binding.timerTv.text = time.toString()
                            time--
                            if (time < 0) {
                                taskViewModel.randomMallItemTaskCompleted()
                                binding.timerTv.text = "X"
                                binding.timerTv.setOnClickListener {
                                    findNavController().navigateUp()
                                }
                                timer?.apply {
                                    purge()
                                    cancel()
                                }
                            }
                        }
                    }
                }, 0, 1000)
            }
        }

        taskViewModel.energyTaskState.observe(viewLifecycleOwner) {
            it?.run {
                // The mall-task page skips the reload, since it only shows the reward. The dialog
                // shows "+" followed by the energy argument, so "5" displays as "+5".
                this.bindProgressBar(binding.contentLoadingProgressBar)
                    ?.onComplete {
                        if (arguments?.getBoolean(KEY_IS_RANDOM_MALL_TASK) != true) {
                            binding.webView.reload()
                        }
                        val energyBinding = EnergyTaskDiaologBinding.inflate(layoutInflater, null, false)
                        val dialog = AlertDialog.Builder(requireActivity()).setView(energyBinding.root).show()
                        energyBinding.energyTv.text = "+" + arguments?.getString(KEY_RANDOM_MALL_TASK_ENERGY)
                        // A transparent window background lets the dialog layout's own shape show
                        // instead of the default dialog frame.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        energyBinding.okBtn.setOnClickListener { dialog.dismiss() }
                    }
            }
        }

        advViewModel.selfAdvResult.observe(viewLifecycleOwner) { loadState ->
            loadState?.run {
                bindProgressBar(binding.contentLoadingProgressBar)
                    ?.onComplete {
                        // A missing advert URL becomes an empty string before navigating to the
                        // reward advert screen.
                        val url = this.data?.advUrl ?: ""
                        findNavController().navigate(WebViewFragmentDirections.actionToRewardAdvFragment(url))
                    }
            }
        }

        advViewModel.rewardAdvState.observe(viewLifecycleOwner) {
            it?.run {
                // Errors are not toasted here. Success with data true reports the video task.
                // Either outcome sets the state back to null, so an observer attached later does
                // not act on the same result again.
                bindProgressBar(binding.contentLoadingProgressBar, toastError = false)
                    ?.onComplete {
                        if (this.data == true) {
                            taskViewModel.energyVideoTaskCompleted()
                        }
                        advViewModel.rewardAdvState.value = null
                    }
                    ?.onError {
                        advViewModel.rewardAdvState.value = null
                    }
            }
        }
    }

    /**
     * Argument keys shared by this fragment and the navigation actions that open it again.
     */
    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_IS_RANDOM_MALL_TASK = "IS_RANDOM_MALL_TASK"
        const val KEY_RANDOM_MALL_TASK_ENERGY = "RANDOM_MALL_TASK_ENERGY"
    }

    /**
     * Methods the page calls through the JavaScript interface. They run on a WebView thread, so
     * each one posts its work to the UI thread before touching views or navigation.
     */
    inner class JsBridge {
        /**
         * Takes the fragment explicitly and reaches its view models and launchers through it.
         */
        inner class LoginCallback(private val fragment: WebViewFragment) : OneLoginCallback {
            override fun onLoginSuccess(user: User) {
                fragment.userViewModel.loginSuccess(user)
            }

            override fun onFallback() {
                // Falls back to the full login screen, passing the agreement URL, privacy URL and
                // device-id flag. Its result returns through loginLauncher and then loginResult.
                fragment.loginLauncher.launch(Intent(fragment.requireContext(), LoginActivity::class.java).apply {
                    putExtra("KEY_AGREEMENT_URL", fragment.configViewModel.agreementUrl)
                    putExtra("KEY_PRIVACY_URL", fragment.configViewModel.privacyUrl)
                    putExtra("KEY_NEED_DEVICE_ID", fragment.configViewModel.needDeviceId())
                })
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onOneLoginInfo(oneLoginInfo: OneLoginInfo) {
                // The device ID is sent only when the app config's needDeviceId equals 1; any
                // other value, or no config yet, sends an empty string.
                fragment.userViewModel.login(oneLoginInfo, if (fragment.configViewModel.appConfig.value?.config?.needDeviceId == 1) SmAntiFraud.getDeviceId()
                else "")
            }
        }

        @JavascriptInterface
        fun jumpNativePage(s: String?) {
            ThreadUtils.runOnUiThread {
                runCatching {
                    // Expects JSON carrying pageName. Only the two names below navigate, other
                    // names do nothing, and parse errors are swallowed by runCatching.
                    val pageName = JsonParser.parseString(s).asJsonObject.get("pageName").asString
                    if (pageName == "balanceToYbt") {
                        findNavController().navigate(WebViewFragmentDirections.actionToTransferInFragment())
                    } else if (pageName == "accountDetail") {
                        findNavController().navigate(WebViewFragmentDirections.actionToAccountFragment())
                    }
                }
            }
        }

        @JavascriptInterface
        fun jumpGeneralWebPage(url: String?) {
            ThreadUtils.runOnUiThread {
                // Opens another instance of this fragment on the given URL, stacked above the
                // current one.
                findNavController().navigate(WebViewFragmentDirections.actionToSelf().apply { arguments.putString(KEY_URL, url) })
            }
        }

        @JavascriptInterface
        fun goLogin(o: Any?) {
            ThreadUtils.runOnUiThread {
                // Starts one-key login with the configured agreement and privacy URLs; results
                // come back through LoginCallback.
                OneLoginHelper2.startOneLogin(
                    requireActivity(), configViewModel.agreementUrl, configViewModel.privacyUrl, configViewModel.needDeviceId(), LoginCallback(this@WebViewFragment)
                )
            }
        }

        @JavascriptInterface
        fun goBack(o: Any?) {
            ThreadUtils.runOnUiThread {
                // Same rule as the back button, but without finishing the activity if navigateUp
                // fails.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    findNavController().navigateUp()
                }
            }
        }

        @JavascriptInterface
        fun exitWebPage(o: Any?) {
            ThreadUtils.runOnUiThread {
                findNavController().navigateUp()
            }
        }

        @JavascriptInterface
        fun reload(o: Any?) {
            ThreadUtils.runOnUiThread {
                binding.webView.reload()
            }
        }


        @JavascriptInterface
        fun getLocation() {
            ThreadUtils.runOnUiThread {
                // The fix is sent to the page through updateLocation. If permission is still
                // needed, onRequestPermission shows the explanation dialog first.
                LocationUtil.startLocateOnce(viewLifecycleOwner, callback)
            }
        }

        @JavascriptInterface
        fun toAuthenticate(o: Any?) {
            ThreadUtils.runOnUiThread {
                // Only shows the message through ResponseUtil; nothing else is done natively.
                ResponseUtil.notifyError("请完成实名认证")
            }
        }

        @JavascriptInterface
        fun startRpCheck(params: String) {
            ThreadUtils.runOnUiThread {
                // Expects JSON with name and idCard string fields.
                val obj = GsonUtils.fromJson(params, JsonObject::class.java)
                userViewModel.startRpCheck(obj.get("name").asString, obj.get("idCard").asString)

                // One observer per page: an earlier check's observer gives way to this one
                userViewModel.zimFacadeResult.removeObservers(viewLifecycleOwner)
                userViewModel.zimFacadeResult.observe(viewLifecycleOwner) { loadState ->
                    loadState?.run {
                        bindProgressBar(binding.contentLoadingProgressBar)
                            ?.onComplete {
                                // A finished check calls the page function showSuccessModal.
                                binding.webView.loadJs("showSuccessModal")
                            }
                    }
                }
            }
        }

        @JavascriptInterface
        fun activityDegree(result: String) {
            ThreadUtils.runOnUiThread {
                runCatching {
                    // Accepts type browse_mall, ad_video or exchange_task; other types are
                    // ignored, and JSON errors are swallowed by runCatching.
                    val json = GsonUtils.fromJson(result, JsonElement::class.java)
                    val jsonObject = json.asJsonObject
                    val type = jsonObject.get("type").asString
                    if (type == "browse_mall") {
                        // One observer per page, so a report made again navigates once
                        taskViewModel.randomMallItemState.removeObservers(viewLifecycleOwner)
                        // The observer is registered before the request below, so the result of
                        // this request is the one that triggers navigation.
                        taskViewModel.randomMallItemState.observe(viewLifecycleOwner) { loadState ->
                            loadState?.run {
                                bindProgressBar(binding.contentLoadingProgressBar)
                                    ?.onComplete {
                                        // Opens the item's display URL in mall-task mode with the
                                        // reported energy, and sets backWithReload so this page
                                        // refreshes on return.
                                        findNavController().navigate(WebViewFragmentDirections.actionToSelf()
                                            .apply {
                                                arguments.putString(KEY_URL, this@run.data?.display ?: "")
                                                arguments.putBoolean(KEY_IS_RANDOM_MALL_TASK, true)
                                                arguments.putString(KEY_RANDOM_MALL_TASK_ENERGY, json.asJsonObject.get("energy").asString)
                                            })
                                        backWithReload = true
                                    }
                            }
                        }
                        taskViewModel.getRandomMallItemForTask()
                    } else if (type == "ad_video") {
                        // Stores the energy in this fragment's own arguments, where the energy
                        // dialog reads it once the video task completes.
                        arguments?.putString(KEY_RANDOM_MALL_TASK_ENERGY, json.asJsonObject.get("energy").asString)
                        // The result flows through selfAdvResult and rewardAdvState, which lead to
                        // energyVideoTaskCompleted.
                        advViewModel.preloadRewardAndShow(requireActivity(), configViewModel.getSelfAdvUrl())
                    } else if (type == "exchange_task") {
                        // Opens the task center; the JSON's other fields are not used for this
                        // type.
                        findNavController().navigate(WebViewFragmentDirections.actionToTaskCenterFragment())
                    }
                }

            }

        }
    }
}
