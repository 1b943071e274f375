/*
 * Shorthand that creates a FragmentViewBindingDelegate for this fragment, passing the binding
 * factory and the optional destroy and stop callbacks straight through.
 */
package br.com.norbeno.norbeno.core.viewbinding

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    onDestroyBindingCallback: ((T) -> Unit)? = null,
    onStopBindingCallback: (() -> Unit)? = null,
) = FragmentViewBindingDelegate(this, viewBindingFactory, onDestroyBindingCallback, onStopBindingCallback)
