/*
 * Property delegate that builds a fragment's view binding on first read and drops it when the
 * fragment's view is destroyed. At construction it observes the fragment's lifecycle: from
 * onCreate until onDestroy it watches viewLifecycleOwnerLiveData, and for each new view lifecycle
 * it registers an observer that clears the cached binding on destroy and forwards stop events.
 * getValue returns the cached binding or creates one from requireView, so it must only be read
 * while the fragment has a view.
 */
package br.com.norbeno.norbeno.core.viewbinding

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
    val destroyBindingCallback: ((T) -> Unit)? = null,
    val onStopBindingCallback: (() -> Unit)? = null,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null before the first read and again after each view destroy, so a recreated view gets a
     * fresh binding.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> {
                    // The LiveData emits null when the view goes away, and those emissions are
                    // skipped.
                    val viewLifecycleOwner = it ?: return@Observer
                    // Releases the binding together with the fragment's view
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // The destroy callback receives the old binding before it is cleared,
                            // so it can release anything attached to it.
                            binding?.also { viewBinding ->
                                destroyBindingCallback?.invoke(viewBinding)
                            }
                            binding = null
                        }

                        override fun onStop(owner: LifecycleOwner) {
                            onStopBindingCallback?.invoke()
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever has no owner, so only the matching removeObserver in onDestroy
                // ends it.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.also {
            return it
        }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // isAtLeast(INITIALIZED) holds for every state except DESTROYED, so only a destroyed view
        // lifecycle is rejected here.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
        // requireView throws when the fragment has no view; otherwise the new binding is cached
        // for later reads.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }

}
