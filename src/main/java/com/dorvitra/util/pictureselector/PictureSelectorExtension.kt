/*
 * Adds permission handling to a PictureSelector selection. On Android 13 and above, both the check
 * and the request drop READ_EXTERNAL_STORAGE, then test the remaining permissions with
 * PermissionUtils. When a permission is missing, a dialog explains why it is needed. Its confirm
 * button runs the system request and reports the grant state. Its refuse button shows a toast.
 */
package com.dorvitra.util.pictureselector

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils.isGranted
import com.blankj.utilcode.util.PermissionUtils.permission
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * The two color resources tint the dialog's refuse and confirm buttons. The listener is set
 * through setPermissionsInterceptListener, and the model it returns is passed back so the call can
 * be chained.
 */
fun PictureSelectionModel.handlePermission(@ColorRes negativeButtonColorRes: Int, @ColorRes positiveButtonColorRes: Int): PictureSelectionModel {
    return this.setPermissionsInterceptListener(object : OnPermissionsInterceptListener {

        override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissionList = permissionArray.toMutableList()
                if (permissionArray.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Android 13或以上，不再判断READ_EXTERNAL_STORAGE权限是否授权
                    permissionList.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                // Example: on API 33, [CAMERA, READ_EXTERNAL_STORAGE] is checked as [CAMERA]
                // alone.
                isGranted(*permissionList.toTypedArray())
            } else {
                isGranted(*permissionArray)
            }
        }

        override fun requestPermission(fragment: Fragment, permissionArray: Array<String>, call: OnRequestPermissionListener) {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissionList = permissionArray.toMutableList()
                if (permissionArray.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Android 13或以上，不再申请READ_EXTERNAL_STORAGE权限
                    permissionList.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                permissionList.toTypedArray()
            } else {
                permissionArray
            }
            // If every filtered permission is already granted, the result goes straight to the
            // callback and no dialog is shown.
            if (isGranted(*permissions)) {
                call.onCall(permissions, true)
            } else {
                val activity = fragment.requireActivity()
                // Only the first permission picks the wording: CAMERA gets the camera text, and
                // anything else gets the storage text.
                val message = when (permissions[0]) {
                    Manifest.permission.CAMERA -> "需要获取“相机”权限，开启后将可以用于照片或视频的拍摄功能"
                    else -> "需要获取“读写手机存储”权限，开启后将可以用于图片和视频的保存和上传功能"
                }
                // The confirm button's request callback ignores the lists it receives. It reports
                // a fresh isGranted check over the filtered permissions instead.
                val dialog = AlertDialog.Builder(activity)
                    .setTitle("权限申请")
                    .setMessage(message)
                    .setNegativeButton("拒绝") { _: DialogInterface, _: Int ->
                        when (permissions[0]) {
                            Manifest.permission.CAMERA -> {
                                ToastUtils.showLong("没有权限，无法拍摄照片或视频")
                            }

                            else -> {
                                ToastUtils.showLong("没有权限，无法保存或上传图片和视频")
                                // Refusing in the storage case also closes the host activity.
                                // Refusing the camera only shows the toast.
                                activity.finish()
                            }
                        }
                    }.setPositiveButton("去授权") { _: DialogInterface, _: Int ->
                        permission(*permissions)
                            .callback { _, _, _, _ -> call.onCall(permissions, isGranted(*permissions)) }
                            .request()
                    }.show()
                // Buttons are tinted after show() because AlertDialog.getButton returns the
                // buttons only once the dialog has been shown.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, negativeButtonColorRes))
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, positiveButtonColorRes))
            }
        }
    })
}
