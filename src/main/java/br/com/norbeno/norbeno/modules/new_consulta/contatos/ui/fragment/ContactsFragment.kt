/*
 * Shows the beneficiary's phone contacts and lets the user either tick one or type a masked
 * cellphone number, then confirms the choice in a dialog before moving on. ContactsViewModel's
 * uiState feeds the adapter and toggles loading, error and list views, while ticks write a
 * modified copy of the list back through updateContactList. The telephone field holds the ticked
 * number and takes priority over the typed one at every read. Navigation starts only when the
 * activity-scoped telephoneConfirmed emits, and the chosen number is then passed on inside a
 * copied ConsultaBundle.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.orNullIfEmpty
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.FragmentContactsBinding
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.BaseConsultaFragment
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ContactsModule
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.adapter.ContactsAdapter
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.dialog.ContactConfirmationDialog
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.deepCopy
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewholder.ContactClickListener
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewmodel.ContactsViewModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment
import br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel.HorariosActivityViewModel
import com.github.rtoshiro.util.format.SimpleMaskFormatter
import com.github.rtoshiro.util.format.text.MaskTextWatcher
import com.google.android.material.snackbar.Snackbar

class ContactsFragment : BaseConsultaFragment(R.layout.fragment_contacts) {

    /**
     * Read lazily from the arguments written by newInstance. requireArguments throws
     * IllegalStateException when there are no arguments, and requireNotNull throws
     * IllegalArgumentException when the key is absent or holds another type.
     */
    private val beneficiario: Beneficiario by lazy {
        requireNotNull(requireArguments().getSerializable("beneficiario_bundle") as? Beneficiario) {
            "Beneficiario must be specified!"
        }
    }

    private val binding: FragmentContactsBinding by viewBinding(FragmentContactsBinding::bind)
    private val activityViewModel: HorariosActivityViewModel by activityViewModels()
    /**
     * The factory lambda runs on first access to viewModel, so consultaBundle() must already be
     * readable at that point.
     */
    private val viewModel: ContactsViewModel by viewModels { ContactsModule.viewModelFactory(this, consultaBundle().cdUsuario) }

    // Checks the tapped contact on a copy of the current list and keeps its number as the selected phone
    private val clickListener = object : ContactClickListener {
        override fun onItemClick(uiModel: ContactUiModel, newCheckedValue: Boolean) {
            (viewModel.uiState.value as? UiState.Display)?.let { display ->
                display.data.deepCopy().also { list ->
                    list.find { it.id == uiModel.id }?.checked = newCheckedValue
                    viewModel.updateContactList(list)
                    // Unticking stores "" rather than null. Every reader treats "" as no
                    // selection, so the typed number is used instead.
                    telephone = if (newCheckedValue) uiModel.telephone else ""
                }
            }
        }
    }

    private val contactsAdapter: ContactsAdapter by lazy {
        ContactsAdapter(clickListener)
    }

    /**
     * Null until the first tap. Both null and "" mean no contact is ticked.
     */
    var telephone: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.recyclerTelefones.layoutManager = LinearLayoutManager(context)
        binding.recyclerTelefones.adapter = contactsAdapter
        // With no item animator, ticking an item redraws the row at once instead of cross-fading
        // the change.
        binding.recyclerTelefones.itemAnimator = null

        binding.btnBack.setOnClickListener { activity?.onBackPressed() }

        binding.txtDescription.text =
            Html.fromHtml(getString(R.string.contacts_screen_description))

        binding.txtSecondaryDescription.text =
            Html.fromHtml(getString(R.string.contacts_screen_secondary_description))

        binding.btnConfirmar.setOnClickListener {
            // Confirmation is refused only when no contact is ticked and the typed text is under
            // 13 characters. For example, "(11)98765-43" (12 chars) is rejected, while a full
            // "(11)98765-4321" (14 chars) passes.
            if (telephone.isNullOrEmpty() && (binding.edtPhone.text.toString().isEmpty() || binding.edtPhone.text.toString().length < 13)) {
                val snackMessage = getString(R.string.snack_select_phone)
                val snackbar = Snackbar.make(binding.coordinator, snackMessage, Snackbar.LENGTH_LONG)
                // The snackbar is styled with a yellow background, black text and a white OK
                // action that dismisses it.
                snackbar.view.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.amarelo))
                snackbar.setText(snackMessage)
                snackbar.setActionTextColor(Color.WHITE)
                snackbar.setTextColor(Color.BLACK)
                snackbar.setAction(getString(R.string.botao_ok)) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } else {
                // orNullIfEmpty turns an unticked "" into null, so the elvis operator falls back
                // to the typed number with its mask stripped.
                val selectedPhone = telephone?.orNullIfEmpty() ?: formattedInputCellphone()
                ContactConfirmationDialog.newInstance(selectedPhone)
                    .show(childFragmentManager, "ContactConfirmationDialog")
            }
        }

        // Formats the input as the user types, so the field holds mask characters that
        // formattedInputCellphone later removes.
        binding.edtPhone.addTextChangedListener(MaskTextWatcher(binding.edtPhone, SimpleMaskFormatter(CELLPHONE_MASK)))
    }

    private fun initObservers() {
        // Any emission navigates, whatever its value. The phone number is read again from
        // telephone and the field at navigation time, not taken from the event.
        activityViewModel.telephoneConfirmed.observe(viewLifecycleOwner) {
            navigateToNextScreen()
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when {
                // Display shows the list and the confirm button but does not restore the dividers
                // or the "or" text hidden by Error.
                state is UiState.Display -> {
                    contactsAdapter.submitList(state.data)
                    binding.progressContacts.gone()
                    binding.txtLoading.gone()
                    binding.layoutError.gone()
                    binding.btnConfirmar.visible()
                    binding.recyclerTelefones.visible()
                }

                // Empty leaves every view as it was.
                state is UiState.Empty -> {}

                // On error the list and its separators are hidden, but confirm stays visible so a
                // typed number can still be submitted.
                state is UiState.Error -> {
                    binding.progressContacts.gone()
                    binding.txtLoading.gone()
                    binding.layoutError.visible()
                    binding.btnConfirmar.visible()
                    binding.recyclerTelefones.gone()
                    binding.divider.gone()
                    binding.divider2.gone()
                    binding.txtOr.gone()
                }

                // Loading is matched by equality rather than by type. It hides confirm, so nothing
                // can be submitted while contacts load.
                state == UiState.Loading -> {
                    binding.progressContacts.visible()
                    binding.txtLoading.visible()
                    binding.layoutError.gone()
                    binding.btnConfirmar.gone()
                    binding.recyclerTelefones.gone()
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        // A Saude teleconsulta goes to specialties. Every other type goes to location. Each
        // receives the selected phone, or the unmasked typed number when no phone is
        // selected.
        val fragment: BaseConsultaFragment = when (val type = consultaType) {
            is ConsultaType.Saude -> {
                if (type.teleconsulta) {
                    EspecialidadesFragment.newInstance(
                        consultaType,
                        consultaBundle().copy(nuCelular = telephone?.orNullIfEmpty() ?: formattedInputCellphone()),
                        beneficiario
                    )
                } else {
                    LocationFragment.newInstance(
                        consultaType,
                        consultaBundle().copy(nuCelular = telephone?.orNullIfEmpty() ?: formattedInputCellphone()),
                        beneficiario
                    )
                }
            }
            else -> {
                LocationFragment.newInstance(
                    consultaType,
                    consultaBundle().copy(nuCelular = telephone?.orNullIfEmpty() ?: formattedInputCellphone()),
                    beneficiario
                )
            }
        }
        // Replaces the activity's frameFragments container and adds the transaction to the back
        // stack, so Back returns to this screen. The four animations are enter, exit, pop-enter
        // and pop-exit, in that order.
        requireActivity().supportFragmentManager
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

    // Strips the mask characters from the typed phone number
    private fun formattedInputCellphone(): String {
        // For example, "(11)98765-4321" becomes "11987654321".
        return binding.edtPhone.text.toString()
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace(" ", "")
    }

    companion object {

        /**
         * Each N takes one digit, so a complete entry has 11 digits and 14 characters.
         */
        private const val CELLPHONE_MASK = "(NN)NNNNN-NNNN"

        @JvmStatic
        fun newInstance(
            type: ConsultaType,
            consultaBundle: ConsultaBundle,
            beneficiario: Beneficiario
        ): ContactsFragment {
            // The "beneficiario_bundle" key must match the one the beneficiario property reads, or
            // that lazy read fails with an IllegalArgumentException.
            return ContactsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("beneficiario_bundle", beneficiario)
                    putParcelable("consulta_type", type)
                    putParcelable("consulta_bundle", consultaBundle)
                }
            }
        }

    }

}
