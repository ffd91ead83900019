package com.dorvitra.util.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData whose values are events: each value set reaches an observer once, so an
 * observer added later (a new screen on the same view model) does not get an old one.
 */
class OneTimeLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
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
        wrappers.entries.removeAll { it.value === observer }
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> = wrappers.getOrPut(observer) {
        Observer { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }
}
