/*
 * Lets an activity declare a view binding that is inflated from its layoutInflater on first read,
 * without locking, so reads belong on the main thread.
 */
package br.com.norbeno.norbeno.core.viewbinding

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

public inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
