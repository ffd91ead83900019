/*
 * Runs single-shot location fixes with the AMap client and keeps the latest result in
 * aMapLocation. Callers use startLocateOnce; without fine location permission it asks the Callback
 * to request it, which requestPermission can launch, and otherwise it configures a fresh client
 * and reports the fix through Callback.onLocation. Fixes arriving after the owner's lifecycle is
 * destroyed are dropped.
 */
package com.dorvitra.util

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

object LocationUtil {
    /**
     * Replaced on every startLocateOnce call, which destroys the one before; held strongly so that a
     * running request keeps its client until the location arrives.
     */
    private var mLocationClient: AMapLocationClient? = null

    var aMapLocation: AMapLocation? = null

    fun requestPermission(locationPermissionLauncher: ActivityResultLauncher<String>) {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Does nothing for a destroyed owner; the new client is built on the application context
     * rather than the owner.
     */
    fun startLocateOnce(lifecycleOwner: LifecycleOwner, callback: Callback) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(Utils.getApp())
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            innerStartLocate(lifecycleOwner, callback)
        } else {
            callback.onRequestPermission()
        }
    }

    private fun innerStartLocate(lifecycleOwner: LifecycleOwner, callback: Callback) {
        mLocationClient?.setLocationListener {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return@setLocationListener
            }
            // Stored before the callback, so aMapLocation keeps the last fix even after the caller
            // is gone.
            aMapLocation = it
            callback.onLocation(it)
        }
        mLocationClient?.setLocationOption(AMapLocationClientOption().apply {
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
            isOnceLocation = true
            isOnceLocationLatest = true
        })
        // Stopping first ends any run still going on this client before the one-shot request
        // starts.
        mLocationClient?.stopLocation()
        mLocationClient?.startLocation()
    }

    interface Callback {
        fun onLocation(location: AMapLocation)
        fun onRequestPermission()
    }
}
