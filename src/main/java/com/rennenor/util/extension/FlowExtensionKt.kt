/*
 * Binds a flow of Result values to a MutableLiveData of LoadStateData and starts collecting it in
 * the given scope. The upstream runs on Dispatchers.IO. Each result then passes through
 * checkResultCode, and any code other than 2000 or 2001 becomes a ServerThrowable that the catch
 * stage handles. The LiveData goes to LOADING on start, COMPLETE for each result, or ERROR on
 * failure. In oneshot mode, and after every error, the value is reset to null right away.
 */
package com.rennenor.util.extension

import androidx.lifecycle.MutableLiveData
import com.rennenor.data.LoadStateData
import com.rennenor.data.Result
import com.rennenor.util.http.ResponseUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Non-extension form of the extension below; oneshot keeps its default of true.
 */
fun <T> bindLoadState(
    flow: Flow<Result<out T>>,
    scope: CoroutineScope,
    loadStateData: MutableLiveData<LoadStateData<T>>,
    onEach: ((it: Result<out T>) -> Unit)? = null
) = flow.bindLoadState(scope, loadStateData, onEach = onEach)

fun <T> Flow<Result<out T>>.bindLoadState(
    scope: CoroutineScope,
    loadStateData: MutableLiveData<LoadStateData<T>>,
    oneshot: Boolean = true,
    onEach: ((it: Result<out T>) -> Unit)? = null
) {
    // flowOn inside handleResultOnIO affects only the upstream, so onStart, onEach and catch run
    // in the scope's context, where LiveData.value is set.
    handleResultOnIO(scope)
        .onStart {
            // Carries the previous data into LOADING, so a reload does not blank what the observer
            // shows.
            loadStateData.value =
                LoadStateData(LoadStateData.LoadState.LOADING, loadStateData.value?.data)
        }
        .onEach {
            // A result with null data keeps the prior data, while msg and code still update.
            loadStateData.value =
                LoadStateData(
                    LoadStateData.LoadState.COMPLETE,
                    it.data ?: loadStateData.value?.data,
                    it.msg,
                    it.code
                )
            onEach?.invoke(it)
            // Nulling right after COMPLETE keeps a later observer from receiving the same event
            // again, so observers must accept null.
            if (oneshot) {
                loadStateData.value = null
            }
        }
        .catch {
            it.printStackTrace()
            // Takes the code from a ServerThrowable, or 0 for any other error.
            loadStateData.value =
                LoadStateData(
                    LoadStateData.LoadState.ERROR,
                    loadStateData.value?.data,
                    it.message ?: "未知异常",
                    resolveErrorCode(it)
                )
            // ERROR is always cleared, whatever oneshot is.
            loadStateData.value = null
        }
        .launchIn(scope)
}

/**
 * Keeps the data in the LiveData after COMPLETE, so the observer receives it.
 */
fun <T> Flow<Result<out T>>.bindResultState(scope: CoroutineScope, loadStateData: MutableLiveData<LoadStateData<T>>) =
    bindLoadStateData(scope, loadStateData)

fun <T> Flow<Result<out T>>.bindLoadStateData(
    scope: CoroutineScope,
    loadStateData: MutableLiveData<LoadStateData<T>>,
    oneshot: Boolean = false,
    onEach: ((it: Result<out T>) -> Unit)? = null
) {
    handleResultOnIO(scope)
        .onStart {
            loadStateData.value =
                LoadStateData(LoadStateData.LoadState.LOADING, loadStateData.value?.data)
        }
        .onEach {
            // Here null data counts as a failure and goes to catch below.
            checkNotNull(it.data) { throw Throwable(it.msg) }
            loadStateData.value = LoadStateData(LoadStateData.LoadState.COMPLETE, it.data, it.msg, it.code)
            onEach?.invoke(it)
            if (oneshot) {
                loadStateData.value = null
            }
        }
        .catch {
            it.printStackTrace()
            loadStateData.value =
                LoadStateData(
                    LoadStateData.LoadState.ERROR,
                    loadStateData.value?.data,
                    it.message ?: "未知异常",
                    resolveErrorCode(it)
                )
            loadStateData.value = null
        }
        .launchIn(scope)
}

/**
 * For example, a ServerThrowable with code 4001 gives 4001.
 */
fun resolveErrorCode(error: Throwable): Int {
    return when (error) {
        is ServerThrowable -> error.code
        else -> 0
    }
}

fun <T> Flow<Result<out T>>.handleResultOnIO(scope: CoroutineScope): Flow<Result<out T>> {
    // The map stage is downstream of flowOn, so checkResultCode runs in the collector's context.
    return flowOn(Dispatchers.IO)
        .map { it.checkResultCode(scope) }
}

fun <T> Result<out T>?.checkResultCode(scope: CoroutineScope): Result<out T> {
    checkNotNull(this) { throw Throwable("result == null") }
    // checkCode sees every result before the code check, including ones about to be thrown.
    ResponseUtil.checkCode(this, scope)
    // Only 2000 and 2001 are passed on; any other code becomes a ServerThrowable
    when (code) {
        // 2000 and 2001 are the only codes that reach onEach.
        2000, 2001 -> return this
        else -> {
            throw ServerThrowable(code, msg)
        }
    }
}
