/*
 * Shows the specialty of the last consultation and lets the user keep it or pick another, then
 * replaces the current screen in the activity's frameFragments container. newInstance packs the
 * beneficiary, consultation type and ConsultaBundle into the arguments, and the Beneficiario is
 * read back lazily from them. Keeping the specialty goes to BairrosFragment for Odonto and to
 * ClinicasFragment otherwise. Choosing another goes to EspecialidadesFragment, and each
 * destination receives the same three values.
 */
package br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentEscolhaUltimaConsultaNewBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.bairros.ui.fragments.BairrosFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment

class EscolhaUltimaConsultaFragment : BaseConsultaFragment(R.layout.fragment_escolha_ultima_consulta_new) {

    private val binding by viewBinding(FragmentEscolhaUltimaConsultaNewBinding::bind)
    /**
     * This is first read inside a click handler, so a missing or non-Beneficiario argument throws
     * only when a navigation button is tapped, not when the screen opens.
     */
    private val beneficiario by lazy {
        requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario
            ?: throw IllegalArgumentException("Beneficiario must be specified!")

    }

    /**
     * This is evaluated when initViews sets the description text, which is its first use.
     */
    private val consultaBundle by lazy { consultaBundle() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.apply {
            textViewDescricaoUltimaConsulta.text =
                getString(R.string.ultima_consulta_especialidade, consultaBundle.especialidade)

            buttonMesmaEspecialidade.setOnClickListener {
                if (consultaType == ConsultaType.Odonto) {
                    openFragment(BairrosFragment.newInstance(consultaType, consultaBundle, beneficiario))
                } else{
                    openFragment(ClinicasFragment.newInstance(consultaType, consultaBundle, beneficiario))
                }
            }
            buttonOutraEspecialidade.setOnClickListener {
                openFragment(EspecialidadesFragment.newInstance(consultaType, consultaBundle, beneficiario))
            }

//          region BOTÃO NAVEGACAO VOLTAR TOPBAR
            btnVoltarEscolhaUltimaConsulta.setOnClickListener {
                // activity is null once the fragment is detached, so the safe call turns a late
                // tap into a no-op.
                activity?.onBackPressed()
            }
//        endregion
        }
    }

    private fun openFragment(fragment: Fragment) {
        // requireActivity throws if the fragment is not attached. Because the replace is added to
        // the back stack, the back button pops the new screen and restores this one, playing the
        // last two animations for that pop.
        this.requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right
            )
            .replace(R.id.frameFragments, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            consultaType: ConsultaType,
            bundle: ConsultaBundle,
            beneficiario: Beneficiario
        ): EscolhaUltimaConsultaFragment {
            val fragment = EscolhaUltimaConsultaFragment()
            val args = Bundle().apply {
                putSerializable("beneficiario_bundle", beneficiario)
                putParcelable("consulta_type", consultaType)
                putParcelable("consulta_bundle", bundle)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
