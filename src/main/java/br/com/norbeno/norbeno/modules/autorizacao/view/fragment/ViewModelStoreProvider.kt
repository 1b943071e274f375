/*
 * Returns the ViewModelStore of the owner produced on each call; ownerProducer must yield a
 * ViewModelStoreOwner, or the hard cast throws ClassCastException.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
