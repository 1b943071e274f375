/*
 * Wraps one fixed Fragment in a function that returns that same Fragment on each call.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
