/*
 * Shows a blocking consent dialog with the privacy policy and user agreement text, and reports the
 * user's choice through view models shared with the host activity. The body is styled text in
 * which the two document titles are clickable and navigate to the web view screen. Exit calls
 * disagreeAgreement, and accept calls agreeAgreement with the privacy value from the app config.
 * Cancel, outside touches and the back key are all disabled.
 */
package com.rennenor.app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.app.splash.SplashViewModel
import com.rennenor.databinding.AgreementDialogFragmentBinding
import com.rennenor.viewmodel.ConfigViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils

class AgreementDialogFragment : DialogFragment() {

    /**
     * Both view models are scoped to the host activity, so this dialog and the other screens of
     * that activity share the same instances and state.
     */
    private val configViewModel by activityViewModels<ConfigViewModel>()
    private val splashViewModel by activityViewModels<SplashViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val binding = AgreementDialogFragmentBinding.inflate(layoutInflater, null, false)

        // SpanUtils appends each piece into agreementTv. The two titles get click spans colored
        // text_color_d with no underline, and create() applies the result to the view.
        SpanUtils.with(binding.agreementTv)
            .append("        亲，感谢您对\"${AppUtils.getAppName()}\"一直以来的信任!我们依据最新的监管要求更新了\"${AppUtils.getAppName()}\"")
            .append("《隐私权政策》").setClickSpan(ContextCompat.getColor(requireContext(), R.color.text_color_d), false) {
                findNavController().navigate(
                    AgreementDialogFragmentDirections.actionToWebViewFragment()
                        .apply {
                            arguments.putString(
                                KEY_URL,
                                configViewModel.privacyUrl
                            )
                        }
                )
            }
            .append("和")
            .append("《用户协议》").setClickSpan(ContextCompat.getColor(requireContext(), R.color.text_color_d), false) {
                findNavController().navigate(
                    AgreementDialogFragmentDirections.actionToWebViewFragment()
                        .apply {
                            arguments.putString(
                                KEY_URL,
                                configViewModel.agreementUrl
                            )
                        }
                )
            }
            .append("，您可在登录界面或者设置界面查看,特向您说明如下:\n        1.根据《常见类型移动互联网应用程序必要个人信息范围规定》本APP属于旅游服务类型，基本功能服务为“旅游景区、旅游线路预定服务”，使用基本功能服务，必要个人信息包括：\n" +
                    "        (1).注册用户移动电话号码；\n" +
                    "        (2).出行人旅游目的地、旅游时间；\n" +
                    "        (3).出行人姓名、证件类型和号码、联系方式\n" +
                    "        2.基于您的明示授权，我们可能会获取您的位置(为您提供附近的旅游景区及优惠资讯等)等信息，您有权拒绝或取消授权;\n" +
                    "        3.我们会采取业界先进的安全措施保护您的信息安全;\n" +
                    "        4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息;")
            .create()

        // The accept handler posts the agree call to the UI thread with a 1 ms delay, so the call
        // runs after the click handler has returned rather than inside it.
        return builder
            .setView(binding.root)
            .setTitle("用户使用协议及隐私政策")
            .setNegativeButton("退出") { _, _ ->
                splashViewModel.disagreeAgreement()
            }
            .setPositiveButton("同意并继续") { _, _ ->
                ThreadUtils.runOnUiThreadDelayed({
                    // The safe-call chain yields null when appConfig has no value or its config is
                    // null, and that null is passed on.
                    splashViewModel.agreeAgreement(configViewModel.appConfig.value?.config?.privacy)
                }, 1)
            }
            .setCancelable(false)
            .create().apply {
                setCanceledOnTouchOutside(false)
                // The callback is always enabled and has an empty body, so it consumes back
                // presses and the back key does not dismiss the dialog.
                onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        //拦截返回

                    }
                })
                //监听对话框显示
                setOnShowListener {
                    // The button colors are set in the show listener because getButton returns the
                    // buttons only after the dialog has been set up. Exit gets text_color_c and
                    // accept gets text_color_d.
                    getButton(DialogInterface.BUTTON_NEGATIVE).run {
                        setTextColor(ContextCompat.getColor(this@apply.context, R.color.text_color_c))

                    }
                    getButton(DialogInterface.BUTTON_POSITIVE).run {
                        setTextColor(ContextCompat.getColor(this@apply.context, R.color.text_color_d))

                    }
                }
            }
    }

    companion object {
        /**
         * Argument key under which the click handlers put a document URL.
         */
        const val KEY_URL = "KEY_URL"
    }

}
