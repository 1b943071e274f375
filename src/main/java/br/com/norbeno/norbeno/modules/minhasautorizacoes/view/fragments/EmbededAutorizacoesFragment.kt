package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario

/**
 * What the home's "Autorizações" shortcut opens: it hosts my authorizations for the beneficiary
 * the home passes under "beneficiario", which MinhasAutorizacoesFragment reads under its own key.
 */
class EmbededAutorizacoesFragment : Fragment(R.layout.fragment_embeded_autorizacoes) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val beneficiario = requireArguments().getSerializable(MinhasAutorizacoesFragment.BENEFICIARIO) as Beneficiario
            childFragmentManager.beginTransaction()
                .replace(R.id.frameMinhasAutorizacoes, MinhasAutorizacoesFragment.newInstance(beneficiario))
                .commit()
        }
    }
}
