/*
 * Checks, explains and requests runtime permissions from a fragment or an activity. All of them
 * use the permission name held in AppPermission. The request helpers pass its request code, and
 * that same code comes back in the permission result callback.
 */
package br.com.norbeno.norbeno.core.extensions

import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

/**
 * A detached fragment has no context, so the result is null, which never equals
 * PERMISSION_GRANTED, and the check gives false.
 */
fun Fragment.isGranted(appPermission: AppPermission): Boolean{
    return context?.let{ context->
        PermissionChecker.checkSelfPermission(context, appPermission.permissionName)
    }
        .let{ res ->
            res == PackageManager.PERMISSION_GRANTED
        }
}

/**
 * True when the user has refused before, so an explanation can be shown before asking again.
 */
fun Fragment.shouldShowRationale(appPermission: AppPermission): Boolean {
    return shouldShowRequestPermissionRationale(appPermission.permissionName)
}

/**
 * Same null-context rule as isGranted, but it takes a raw permission name and uses ActivityCompat.
 */
fun Fragment.checkPermission(permission: String): Boolean{
    return context?.let{ context->
        ActivityCompat.checkSelfPermission(context, permission)
    }
        .let{ res ->
            res == PackageManager.PERMISSION_GRANTED
        }
}

/**
 * Asks for one permission.
 */
fun Fragment.requestPermission(appPermission: AppPermission){
    requestPermissions(arrayOf(appPermission.permissionName), appPermission.requestCode)
}

/**
 * Uses the base context for the check.
 */
fun AppCompatActivity.checkPermission(appPermission: AppPermission): Boolean{
    return baseContext?.let{ context->
        ActivityCompat.checkSelfPermission(context, appPermission.permissionName)
    }
        .let{ res ->
            res == PackageManager.PERMISSION_GRANTED
        }
}

fun AppCompatActivity.shouldRequestPermissionRationale(appPermission: AppPermission): Boolean{
    return ActivityCompat.shouldShowRequestPermissionRationale(this, appPermission.permissionName)
}

/**
 * Requests only the single permission it is given.
 */
fun AppCompatActivity.requestAllPermissions(appPermission: AppPermission){
    ActivityCompat.requestPermissions(this, arrayOf(appPermission.permissionName), appPermission.requestCode)
}
