package com.dalvolia.indonesia.utilities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * permissions for WRITE_EXTERNAL_STORAGE
 * if OS is API 33 Tiramisu or above return an empty list
 */
fun getWritePermissionList(): Array<String>{
    // Returns an empty array on API 33+, so callers must handle requesting nothing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        arrayOf()
    }else{
        arrayOf(WRITE_EXTERNAL_STORAGE)
    }
}

/**
 * permissions for POST_NOTIFICATIONS
 * if OS is below API 33 Tiramisu return true
 */
fun Context.hasNotificationPermission(): Boolean{
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices are treated as
    // granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PERMISSION_GRANTED
    }else{
        true
    }
}

/**
 * permissions for WRITE_EXTERNAL_STORAGE
 * if OS is API 33 Tiramisu or above return true
 */
fun Context.hasWritePermission(): Boolean{
    // On API 33+ this reports true without any check.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        true
    }else{
        ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED
    }
}

/**
 * Check should show rationale when requesting permission
 */
fun shouldShowRationale(activity: Activity, permission: String): Boolean{
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
