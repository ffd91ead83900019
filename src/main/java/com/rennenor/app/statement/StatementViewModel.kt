/*
 * Loads pages of statements from one of four sources into a single LiveData that carries both load
 * state and page data. getBalanceStatement chooses the API call by source. It derives the page
 * number from the page info last stored in that LiveData, so refreshes and load-more calls share
 * one paging position.
 */
package com.rennenor.app.statement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.BalanceStatement
import com.rennenor.data.LoadStateData
import com.rennenor.data.PageData
import com.rennenor.util.extension.bindLoadStateData
import com.rennenor.util.http.ApiHolder

class StatementViewModel : ViewModel() {


    val balanceStatement: MutableLiveData<LoadStateData<PageData<BalanceStatement>>> =
        MutableLiveData()

    fun getBalanceStatement(source: String, type: String, refresh: Boolean) {
        val curPage = balanceStatement.value?.data?.pageInfo?.curPage ?: 0
        // A refresh always asks for page 1; otherwise the next page follows the last loaded one.
        // For example, curPage 2 gives 3, and with no data yet, 0 gives 1.
        val nextPage = if (refresh) 1 else curPage + 1

        // A source that matches none of the four constants sends no request and leaves the
        // LiveData unchanged.
        when (source) {
            StatementFragment.TYPE_BALANCE -> {
                ApiHolder.api.getBalanceStatement(type, nextPage).bindLoadStateData(viewModelScope, balanceStatement)
            }
            StatementFragment.TYPE_STORE -> {
                ApiHolder.api.getStoreStatement(type, nextPage).bindLoadStateData(viewModelScope, balanceStatement)
            }
            StatementFragment.TYPE_YB_1 -> {
                ApiHolder.api.getYb1Statement(type, nextPage).bindLoadStateData(viewModelScope, balanceStatement)
            }
            StatementFragment.TYPE_YB_2 -> {
                ApiHolder.api.getYb2Statement(type, nextPage).bindLoadStateData(viewModelScope, balanceStatement)
            }
        }
    }
}
