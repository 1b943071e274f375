/*
 * Shows the first step of booking a consultation, where the user picks an in-person visit or a
 * teleconsultation. Each choice replaces the contents of frameFragments with
 * EscolhaBeneficiarioFragment, passing ConsultaType.Saude(false) or ConsultaType.Saude(true), and
 * records a back stack entry. The on-screen back button and the hardware back key both go through
 * handleBackButton. The key listener is attached in onViewCreated, after the layout exists.
 */
package br.com.norbeno.norbeno.modules.new_consulta.escolhaconsulta

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentManager

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentEscolhaTipoConsultaBinding
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment

class EscolhaTipoConsultaFragment : BaseConsultaFragment(R.layout.fragment_escolha_tipo_consulta),
    IOnBackPressed {
    companion object {
        /**
         * The type is stored as a Parcelable under the key "consulta_type", so it survives
         * fragment re-creation with the arguments Bundle.
         */
        fun newInstance(type: ConsultaType) = EscolhaTipoConsultaFragment().apply {
            arguments = Bundle().apply {
                putParcelable("consulta_type", type)
            }
        }
    }

    private val binding by viewBinding(FragmentEscolhaTipoConsultaBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initBackButtonListener()
    }

    fun initViews() {
        binding.btnConsultaPresencial.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.frameFragments,
                    EscolhaBeneficiarioFragment.newInstance(ConsultaType.Saude(false))
                )
                // An unnamed entry, so a single plain popBackStack undoes this replace and shows
                // this fragment again.
                addToBackStack(null)
            }.commit()
        }

        binding.btnTeleconsulta.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.frameFragments,
                    EscolhaBeneficiarioFragment.newInstance(ConsultaType.Saude(true))
                )
                addToBackStack(null)
            }.commit()
        }

        binding.btnBack.setOnClickListener {
            handleBackButton()
        }
    }

    private fun initBackButtonListener() {
        // The root view must hold focus for setOnKeyListener to receive key events; if another
        // view takes focus, the back key no longer reaches this listener.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only ACTION_DOWN is handled, so one press navigates once; the matching ACTION_UP
                // falls through and returns false.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // 4 is the value of KeyEvent.KEYCODE_BACK.
                    if (keyCode == 4) {
                        handleBackButton()
                        return true
                    }
                }
                return false
            }
        })
    }


    // Goes back to the intro screen when it is present, otherwise pops one entry
    private fun handleBackButton() {
        // POP_BACK_STACK_INCLUSIVE removes the entry named "to_intro" along with every entry above
        // it. If the activity is null, neither branch runs.
        activity?.supportFragmentManager?.findFragmentByTag("intro")?.let {
            requireActivity().supportFragmentManager.popBackStack("to_intro",FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } ?: activity?.supportFragmentManager?.popBackStack()

    }
    /**
     * Returns true without calling handleBackButton; here, back navigation runs only through the
     * key listener and btnBack.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

}
