package com.rennenor.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.AuthDialogHelper
import com.rennenor.app.MainFragmentDirections
import com.rennenor.data.appconfig.Banner
import com.rennenor.data.appconfig.Config
import com.rennenor.data.appconfig.Notice
import com.rennenor.databinding.HomeFragmentBinding
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorvitra.util.banner.BannerAdapter

class HomeFragment : Fragment() {
    /**
     * The binding is created once per fragment instance; onCreateView returns this same root every
     * time.
     */
    private val binding: HomeFragmentBinding by lazy {
        HomeFragmentBinding.inflate(layoutInflater)
    }

    private val configViewModel: ConfigViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private val mallAdapter = HomeMallAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reads the config at click time, so buttons use whatever config has loaded by then.
        val config = { configViewModel.appConfig.value?.config }
        binding.apply {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.adapter = mallAdapter
            // The position indexes the adapter's current data when the click happens.
            mallAdapter.setOnItemClickListener { _, _, position -> goWeb(mallAdapter.data[position].url) }
            mallBtn.setOnClickListener { goWeb(config()?.mall?.url) }
            goMallBtn.setOnClickListener { goWeb(config()?.mall?.url) }
            travelBtn.setOnClickListener { goWeb(config()?.travel?.url) }
            travelLineBtn.setOnClickListener { goWeb(config()?.travelLine?.url) }
            hotelBtn.setOnClickListener { goWeb(config()?.hotel?.url) }
            topUpBtn.setOnClickListener { goWeb(config()?.topUp?.url) }
            attractionBtn.setOnClickListener { ToastUtils.showLong("敬请期待") }
            // The banner follows the view's lifecycle, not the fragment's.
            banner.addBannerLifecycleObserver(viewLifecycleOwner)
        }
        configViewModel.appConfig.observe(viewLifecycleOwner) { appConfig ->
            binding.banner.setAdapter(BannerAdapter(appConfig.banners).apply {
                setOnBannerListener { data, _ ->
                    // 需要实名的banner，未认证时先提示认证
                    if ((data as Banner).needAuth() && !userViewModel.isAuth) {
                        AuthDialogHelper.showAuthDialog(
                            "您还没有认证，请先完成实名认证", layoutInflater,
                            AlertDialog.Builder(requireContext()), findNavController(),
                            MainFragmentDirections.actionToUserInfo()
                        )
                    } else goWeb(data.url)
                }
            })
            mallAdapter.setNewInstance(appConfig.mallItems)
            // Runs on each config update, so a changed notice replaces the old one.
            showNotice(appConfig.config.notice)
        }
    }

    /**
     * 公告：关闭后不再显示，除非设为总是显示
     */
    private fun showNotice(notice: Notice?) {
        // The key is KEY_NOTICE_NOTICE followed by the notice id. Closing one notice therefore
        // never hides one with a new id.
        val key = Config.KEY_NOTICE_NOTICE + notice?.id
        // The notice shows when one exists and it is either always shown or not yet closed. An
        // unset key reads false, so a new notice shows.
        binding.noticeContainer.visibility =
            if (notice != null && (notice.isAlwaysShow() || !SPUtils.getInstance().getBoolean(key))) View.VISIBLE else View.GONE
        // This comes after the visibility is set, so a null notice still hides the container
        // before returning.
        notice ?: return
        binding.noticeTv.text = notice.title
        binding.noticeContainer.setOnClickListener {
            // Any other operation value makes the click do nothing.
            when (notice.operation) {
                Notice.OPERATION_LINK -> goWeb(notice.link)
                Notice.OPERATION_DIALOG -> findNavController().navigate(
                    MainFragmentDirections.actionToNoticeDialog(notice.title, notice.content, notice.img, notice.link)
                )
            }
        }
        binding.closeNoticeBtn.setOnClickListener {
            // Only the closed state is saved; isAlwaysShow notices ignore it on the next load.
            SPUtils.getInstance().put(key, true)
            binding.noticeContainer.visibility = View.GONE
        }
    }

    private fun goWeb(url: String?) {
        val directions = MainFragmentDirections.actionToWebView()
        // A null URL becomes an empty string.
        directions.arguments.putString("KEY_URL", url ?: "")
        findNavController().navigate(directions)
    }
}
