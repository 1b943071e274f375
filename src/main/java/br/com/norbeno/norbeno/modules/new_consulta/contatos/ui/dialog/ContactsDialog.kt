/*
 * Shows a dialog that lists contacts from ContactsViewModel and lets the user pick one phone
 * number for the screen behind it. The view model's uiState decides which of the loading, error or
 * list views are visible. Each checkbox click stores the clicked number in telephone. On dismiss,
 * that value is written to the HorariosActivityViewModel shared with the host activity.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogContactsBinding
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ContactsModule
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.adapter.ContactsAdapter
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.deepCopy
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewholder.ContactClickListener
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewmodel.ContactsViewModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel.HorariosActivityViewModel
import kotlin.jvm.JvmStatic

class ContactsDialog : AppCompatDialogFragment() {

  private val binding: DialogContactsBinding by viewBinding(DialogContactsBinding::bind)
  private val activityViewModel: HorariosActivityViewModel by activityViewModels()
  private val viewModel: ContactsViewModel by viewModels { ContactsModule.viewModelFactory(this) }

  /**
   * Holds only the number from the latest click. For example, check A (A), check B (B), then
   * uncheck A (""), even though B still shows as checked.
   */
  var telephone = ""

  private val clickListener = object : ContactClickListener {
    override fun onItemClick(uiModel: ContactUiModel, newCheckedValue: Boolean) {
      // Clicks are ignored unless the list is on screen, since the list to edit comes from the
      // Display state.
      val state = viewModel.uiState.value

      if (state is UiState.Display) {
        // The checked flag is set on the list from deepCopy rather than on state.data itself, and
        // that list is sent back to the adapter to redraw.
        val list = state.data.deepCopy()
        list.firstOrNull { it.id == uiModel.id }?.checked = newCheckedValue
        contactsAdapter.submitList(list)
        telephone = if (newCheckedValue) uiModel.telephone else ""
      }
    }
  }

  /**
   * Lazy, so the adapter is built on first use in initViews, after clickListener is set up.
   */
  private val contactsAdapter: ContactsAdapter by lazy { ContactsAdapter(clickListener) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.dialog_contacts, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureDialogLayout()
    initViews()
    initObservers()
  }

  private fun configureDialogLayout() {
    // Lets the dialog fill the screen width and keeps its height to its content.
    requireDialog().window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // The transparent inset leaves a 60-pixel margin on every side around the dialog.
    requireDialog().window?.setBackgroundDrawable(
      InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60)
    )
  }

  private fun initViews() {
    binding.recyclerTelefones.layoutManager = LinearLayoutManager(context)
    binding.recyclerTelefones.adapter = contactsAdapter

    binding.btnClose.setOnClickListener {
      // Cleared before dismissing so that onDismiss publishes "" for a cancel.
      telephone = ""
      requireDialog().dismiss()
    }
    binding.btnConfirmar.setOnClickListener { requireDialog().dismiss() }
  }

  private fun initObservers() {
    // Bound to viewLifecycleOwner so updates stop once the dialog's view is destroyed.
    viewModel.uiState.observe(viewLifecycleOwner) { state ->
      when (state) {
        is UiState.Display -> {
          contactsAdapter.submitList(state.data)
          binding.progressContacts.gone()
          binding.txtLoading.gone()
          binding.layoutError.gone()
          binding.btnConfirmar.visible()
          binding.recyclerTelefones.visible()
        }
        // Empty and Init change no views, so whatever was visible before stays as it was.
        UiState.Empty -> {
        }
        is UiState.Error -> {
          binding.progressContacts.gone()
          binding.txtLoading.gone()
          binding.layoutError.visible()
          binding.btnConfirmar.gone()
          binding.recyclerTelefones.gone()
        }
        UiState.Loading -> {
          binding.progressContacts.visible()
          binding.txtLoading.visible()
          binding.layoutError.gone()
          binding.btnConfirmar.gone()
          binding.recyclerTelefones.gone()
        }
        UiState.Init -> {}
      }
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Every dismiss path, including either button, publishes the value. It is "" if no item is
    // checked or the close button was used, otherwise the last checked number.
    activityViewModel.telephoneConfirmed.value = telephone
  }

  companion object {
    @JvmStatic
    fun newInstance() = ContactsDialog()
  }
}
