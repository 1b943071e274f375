/*
 * Pairs each runtime permission name with the request code used when asking for it.
 */
package br.com.norbeno.norbeno.core.extensions

import android.Manifest

import kotlin.collections.listOf

sealed class AppPermission(val permissionName: String, val requestCode: Int){

    companion object{

        /**
         * Built on first access and lists every permission that is declared below.
         */
        val permissions: List<AppPermission> by lazy {
            listOf(
                FINE_LOCATION
            )
        }
    }

    /**
     * Requests for fine location carry code 42 back to the result callback.
     */
    object FINE_LOCATION: AppPermission(
        permissionName = Manifest.permission.ACCESS_FINE_LOCATION,
        requestCode = 42
    )
}
