/*
 * Loads the user's fans page by page into myFans.
 */
package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.Fans
import com.rennenor.data.LoadStateData
import com.rennenor.data.PageData
import com.rennenor.util.extension.bindResultState
import com.rennenor.util.http.ApiHolder

class MyFansViewModel : ViewModel() {
    val myFans = MutableLiveData<LoadStateData<PageData<Fans>>>()

    fun getMyFans( refresh: Boolean) {
        // Refresh restarts at page 1. Otherwise the next page follows the current one, so curPage
        // 3 gives 4, and no data yet gives 1.
        val page = if (refresh) 1 else {
            (myFans.value?.data?.pageInfo?.curPage ?: 0) + 1
        }
        ApiHolder
            .getMyFans(page)
            .bindResultState(viewModelScope,myFans)
    }
}
