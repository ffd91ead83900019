package com.dorvitra.util.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData whose values are events: an observer gets only the values set after it was
 * added, so a new screen on the same view model does not get an old one again.
 */
class OneTimeLiveData<T> : MutableLiveData<T>() {

    /**
     * Maps each caller's observer to its wrapper, so removeObserver can find it. LiveData requires
     * observe and removeObserver on the main thread, so a plain HashMap is enough.
     */
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData itself removes the wrapper when the owner is destroyed
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        // This covers removal by the wrapper itself, which is what LiveData passes; otherwise the
        // entry would stay.
        wrappers.entries.removeAll { it.value === observer }
        super.removeObserver(wrapper)
    }

    /**
     * Observing again with the same observer reuses its wrapper instead of making a second one.
     */
    private fun wrap(observer: Observer<in T>): Observer<T> = wrappers.getOrPut(observer) {
        // LiveData hands a new observer the value it already holds: that one is skipped
        val stale = AtomicBoolean(isInitialized)
        // Only the first delivery can be skipped. stale starts false when no value was set before
        // observing.
        Observer { if (!stale.getAndSet(false)) observer.onChanged(it) }
    }
}
