/*
 * Gates an action on runtime permissions through XXPermissions. If all are already granted, the
 * callback runs at once. Otherwise a dialog that cannot be cancelled explains why, and only its
 * agree button starts the system request. A denial marked do-not-ask-again leads to the permission
 * settings page, and a denial there ends in a toast naming the permissions. hasGranted is the only
 * outcome reported, so callers hear nothing when the user declines.
 */
package com.sybenex.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.Toast
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.sybenex.R

object PermissionUtils {
    interface OnPermissionCallback{
        fun hasGranted()
    }

    fun checkPermission(activity:Activity,permissions: List<String>,dialogMessage:String,callback: OnPermissionCallback){
        //检测是否已获取所需权限
        if (XXPermissions.isGranted(activity,permissions)) {
            callback.hasGranted()
        }else{
            val dialog = MessageDialog(activity.getString(R.string.perm_dialog_title),
                dialogMessage,activity.getString(R.string.dialog_btn_agree),activity.getString(R.string.perm_dialog_disagree))
                .setButtonOrientation(LinearLayout.VERTICAL)
            dialog.setCancelable(false)
            // The disagree button has no listener here, so choosing it never reaches the callback.
            dialog.setOkButtonClickListener{dlg, v ->
                startXXPermissions(activity,permissions,callback)
                dlg.dismiss()
                false
            }
            dialog.show()
        }
    }
    //请求权限
    fun startXXPermissions(activity: Activity, permissionList: List<String>, callback: OnPermissionCallback) {
        XXPermissions.with(activity)
            .permission(permissionList)
            .request(object : com.hjq.permissions.OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant leaves allGranted false, so the callback is not run.
                    if (allGranted) {
                        callback.hasGranted()
                    }
                }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // A plain denial without do-not-ask-again ends silently.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity,permissions, object : OnPermissionPageCallback {
                            override fun onGranted() {
                                callback.hasGranted()
                            }

                            override fun onDenied() {
                                // The toast names every requested permission, not only the denied
                                // ones.
                                Toast.makeText(activity,activity.getString(R.string.toast_perm_ondenied)+getPermissionNames(activity,permissionList),Toast.LENGTH_SHORT).show()
                            }

                        })
                    }
                }

            })
    }
    fun getPermissionNames(context: Context,permissions: List<String>):String{
        val permType = ArrayList<String>()
        // Only four permissions have labels and others are skipped, so [ACCESS_FINE_LOCATION,
        // RECORD_AUDIO] yields "[label/label]" while a list of unknown ones yields "".
        permissions.forEach {p->
            when (p) {
                Manifest.permission.ACCESS_FINE_LOCATION ->
                    permType.add(context.getString(R.string.perm_name_fine))

                Manifest.permission.ACCESS_COARSE_LOCATION ->
                    permType.add(context.getString(R.string.perm_name_location))

                Manifest.permission.RECORD_AUDIO ->
                    permType.add(context.getString(R.string.perm_name_record_audio))

                Permission.READ_MEDIA_AUDIO ->
                    permType.add(context.getString(R.string.peam_name_media_audio))
            }
        }
        if(permType.size > 0) return permType.joinToString("/","[","]")
        return ""
    }
}
