/*
 * Picks which ViewModelProvider.Factory to use. It takes the default factory of the owner that
 * ownerProducer yields, and falls back to the given fragment's default factory.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // For an owner that does not implement HasDefaultViewModelProviderFactory, the safe cast
        // gives null, so the elvis on the next line falls back to the fragment.
        val owner = ownerProducer() as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
