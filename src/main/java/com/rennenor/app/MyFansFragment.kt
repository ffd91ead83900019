package com.rennenor.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.databinding.MyFansFragmentBinding
import com.rennenor.viewmodel.MyFansViewModel

class MyFansFragment : Fragment() {
    private lateinit var binding: MyFansFragmentBinding

    private val myFansViewModel: MyFansViewModel by viewModels()
    /**
     * Created with the fragment rather than its view, so the items survive view recreation.
     */
    private val adapter = MyFansAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyFansFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_view_a)
        // emptyLayout exists only after setEmptyView, so the lookup of refreshBtn must come after
        // it.
        adapter.emptyLayout?.findViewById<View>(R.id.refreshBtn)?.setOnClickListener { myFansViewModel.getMyFans(true) }
        adapter.loadMoreModule.setOnLoadMoreListener { myFansViewModel.getMyFans(false) }
        binding.refreshLayout.setOnRefreshListener { myFansViewModel.getMyFans(true) }

        myFansViewModel.myFans.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                binding.refreshLayout.isRefreshing = false
                val data = it.data ?: return@onComplete
                // 第一页替换列表，之后的页追加
                if (data.pageInfo?.curPage == 1) adapter.setNewInstance(data.list) else adapter.addData(data.list)
                // Missing page info counts as 0 >= 0, so load-more ends. For example, curPage 3 of
                // countPage 3 ends, while 2 of 3 allows more.
                if ((data.pageInfo?.curPage ?: 0) >= (data.pageInfo?.countPage ?: 0)) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }?.onError {
                binding.refreshLayout.isRefreshing = false
                // A failed load-more shows a retry state, so the next page can be tried again.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        // Only a view with no result yet loads page 1; a recreated view reuses the view model's
        // held result.
        if (myFansViewModel.myFans.value == null) myFansViewModel.getMyFans(true)
    }
}
