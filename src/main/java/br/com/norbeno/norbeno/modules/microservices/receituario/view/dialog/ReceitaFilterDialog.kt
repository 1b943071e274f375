/*
 * Shows a dialog for editing a FilterModel through type, month, year and speciality spinners and a
 * name field, then returns the model to the caller through a listener. onCreateDialog inflates the
 * layout, wires the spinners and restores stored values. onViewCreated then fills the speciality
 * spinner from the view model. While the dialog is open, onItemSelected only records spinner
 * positions in fields. The apply button turns those positions into filter values and calls the
 * listener. The same filter instance is changed in place and then passed back.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.databinding.DialogFiltroReceitaBinding
import br.com.norbeno.norbeno.modules.microservices.receituario.constants.ReceitaModuleConstants
import br.com.norbeno.norbeno.modules.microservices.receituario.listener.CallbackListener
import br.com.norbeno.norbeno.modules.microservices.receituario.model.EspecialidadeModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FilterModel
import br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter.EspecialitySpinnerAdapter
import br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter.SourceSpinnerAdapter
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.FilterDialogViewModel
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.factory.FilterDialogViewModelFactory
import java.util.Calendar

/**
 * The filter passed in is changed directly by apply and clear. The default listener ignores the
 * result.
 */
class ReceitaFilterDialog(
    private val filter: FilterModel = FilterModel(),
    val listener: CallbackListener<FilterModel> = object : CallbackListener<FilterModel> {
        override fun onClick(callbackItem: FilterModel) {}
    }
): DialogFragment(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: DialogFiltroReceitaBinding
    private lateinit var dialogView: View
    // Spinner positions written by onItemSelected. Position 0 is the first entry of each list, and
    // the check methods treat it as "no choice".
    private var mSelectedtipo = 0
    private var mSelectedMes = 0
    private var mSelectedAno = 0
    // The speciality currently picked in its spinner, or null while position 0 is selected.
    var especialityNew: EspecialidadeModel? = null
    private lateinit var spinnerAnoAdapter: ArrayAdapter<String>
    private lateinit var spinnerMesAdapter: ArrayAdapter<String>
    // These adapters are lazy because requireContext only works once the fragment is attached.
    // They are first used inside onCreateDialog.
    private val especialityAdapter: EspecialitySpinnerAdapter by lazy { EspecialitySpinnerAdapter(requireContext()) }
    private val spinnerTipoAdapter: SourceSpinnerAdapter by lazy { SourceSpinnerAdapter(requireContext(), ReceitaModuleConstants.sourceList) }
    private val viewModel: FilterDialogViewModel by viewModels { FilterDialogViewModelFactory() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Re-created by the system, the filter and listener are gone: close instead of filtering nothing.
        if (savedInstanceState != null) dismiss()
        // The binding is inflated here rather than in onCreateView. DialogFragment calls
        // onCreateDialog first, and onCreateView returns the dialogView set below.
        binding = DialogFiltroReceitaBinding.inflate(LayoutInflater.from(context))

        val mBuilder = AlertDialog.Builder(context).apply {
            setView(binding.root)
        }
        dialogView = binding.root
        val dialog = mBuilder.create()
        dialogWindowsSettings(dialog)
        onBackClick()
        buttonsClickEvent()
        // Every adapter must be set, and spinnerAnoAdapter created, before loadLocalFilters
        // selects positions in them.
        settingTipoSpinner()
        settingMesSpinner()
        settingAnoSpinner()
        settingEspecialitySpinner()
        // The speciality is not restored here. Its list arrives later through the observer in
        // loadObsevers.
        loadLocalFilters()

        return dialog
    }

    // Returns the same root view the AlertDialog already uses.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadObsevers()
    }

    private fun loadObsevers() {
        // The pair holds the speciality list and whether the spinner is enabled. The adapter is
        // filled only on the first non-empty list, so later emissions do not reset the user's
        // choice.
        viewModel.specialtyList.observe(viewLifecycleOwner) {
            binding.spinnerSelecionarEspecialidade.isEnabled = it.second
            if(especialityAdapter.count == 0 && it.first.isNotEmpty()) {
                especialityAdapter.setValueList(it.first)
                val position = getEspecialityPosition(it.first, filter.especiality)
                binding.spinnerSelecionarEspecialidade.setSelection(position)
            }
        }
    }

    private fun getEspecialityPosition(list: List<EspecialidadeModel>, item: EspecialidadeModel?): Int {
        item?.let {
            list.forEachIndexed { index, item ->
                if(item.slug != null && item.slug == it.slug) return index
            }
        }
        // Returns 0, the placeholder, when item is null or no slug matches (-1 reached
        // onItemSelected and getItem(-1) failed).
        return 0
    }

    private fun buttonsClickEvent() {
        binding.buttonApplyFilter.setOnClickListener {
            // Each check method converts the stored positions into filter fields before the
            // listener sees the filter.
            checkDateFilter()
            checkEspecialityFilter()
            checkTipoFilter()
            // A name made only of whitespace clears the filter name. Any other text is stored
            // without trimming.
            if(binding.editTextTextPersonName.text.trim().isNotEmpty()) filter.name = binding.editTextTextPersonName.text.toString() else filter.name = null
            listener.onClick(filter)
            dialog?.dismiss()
        }

        binding.buttonClearFilter.setOnClickListener {
            // The listener is called only when the filter had something set. Otherwise clearing
            // just closes the dialog.
            if (filter.filterCounter() > 0) {
                filter.filterClear()
                listener.onClick(filter)
            }
            dialog?.dismiss()
        }
    }

    private fun checkTipoFilter() {
        if (mSelectedtipo != 0) {
            filter.type = spinnerTipoAdapter.getItem(mSelectedtipo)
        } else if (mSelectedtipo == 0) {
            filter.type = null
        }
    }

    private fun checkDateFilter() {
        // A date is written only when both month and year are chosen. For example, month position
        // 3 gives "03-" followed by the year text. If just one of the two is chosen, filter.date
        // keeps its previous value.
        if (mSelectedAno != 0 && mSelectedMes != 0) {
            val mSelectedAnoStr = spinnerAnoAdapter.getItem(mSelectedAno) as String
            if (mSelectedMes < 10) {
                filter.date = "0${mSelectedMes}-${mSelectedAnoStr}"
            } else {
                filter.date = "${mSelectedMes}-${mSelectedAnoStr}"
            }
        } else if (mSelectedAno == 0 && mSelectedMes == 0) {
            filter.date = null
        }
    }

    private fun checkEspecialityFilter() {
        // A stored speciality with id -1 is dropped. Otherwise, once the list has loaded, it is
        // replaced by the spinner choice, which may be null.
        if (filter.especiality != null && filter.especiality?.id == -1){
            filter.especiality = null
        } else if (especialityAdapter.count > 0) {
            filter.especiality = especialityNew
        }
    }

    private fun loadLocalFilters() {
        filter.date?.let { date ->
            val edtData = date.split('-')
            // This reverses the "MM-year" format: "03" becomes month position 3, and the year text
            // is looked up in the year adapter. The resulting selections reach onItemSelected, so
            // pressing apply writes the same values back.
            val mesNum = edtData[0].toInt()
            binding.spinnerSelecionarMes.setSelection(mesNum)
            val anoPosition = spinnerAnoAdapter.getPosition(edtData[1])
            binding.spinnerSelecionarAno.setSelection(anoPosition)
        }
        filter.type?.let {
            val position = spinnerTipoAdapter.getPosition(filter.type)
            binding.spinnerSelecionarTipo.setSelection(position)
        }
        filter.name?.let {
            binding.editTextTextPersonName.setText(filter.name)
        }
    }

    private fun dialogWindowsSettings(dialog: Dialog) {
        // A transparent window background lets the layout's own background show, and the layout
        // fills the screen width.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    private fun onBackClick() {
        binding.closeFilterDialog.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun settingAnoSpinner() {
        val anoAtual: Int = Calendar.getInstance().get(Calendar.YEAR)
        val qtdeAnos = 5
        val listaAno = mutableListOf<String>()
        listaAno.add("Ano")

        // The list is "Ano" followed by the current year counting down to five years earlier,
        // seven entries in all. Position 1 is therefore the current year.
        for (nroAno in anoAtual downTo (anoAtual - qtdeAnos)) {
            listaAno.add(nroAno.toString())
        }

        spinnerAnoAdapter = ArrayAdapter(requireContext(), R.layout.style_spinner, listaAno)
        binding.spinnerSelecionarAno.onItemSelectedListener = this
        binding.spinnerSelecionarAno.adapter = spinnerAnoAdapter
    }

    private fun settingTipoSpinner() {
        binding.spinnerSelecionarTipo.onItemSelectedListener = this
        binding.spinnerSelecionarTipo.adapter = spinnerTipoAdapter
    }

    private fun settingMesSpinner() {
        // The position in this array is used directly as the month number in checkDateFilter.
        val mesItems = resources.getStringArray(R.array.meses)

        spinnerMesAdapter = ArrayAdapter(requireContext(), R.layout.style_spinner, mesItems)
        binding.spinnerSelecionarMes.onItemSelectedListener = this
        binding.spinnerSelecionarMes.adapter = spinnerMesAdapter
    }

    private fun settingEspecialitySpinner() {
        binding.spinnerSelecionarEspecialidade.onItemSelectedListener = this
        binding.spinnerSelecionarEspecialidade.adapter = especialityAdapter
    }

    // One listener serves all four spinners, and each case is told apart by the spinner's view id.
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
        if(parent != null)
        {
            when (parent.id) {
                R.id.spinnerSelecionarAno -> {
                    mSelectedAno = position
                }
                R.id.spinnerSelecionarTipo -> {
                    mSelectedtipo = position
                }
                R.id.spinnerSelecionarMes -> {
                    mSelectedMes = position
                }
                R.id.spinnerSelecionarEspecialidade -> {
                    // Position 0 is the first entry and means no speciality.
                    especialityNew = if (position != 0) especialityAdapter.getItem(position) else null
                }
            }
        }
    }

    // Nothing is needed here, because positions only change in onItemSelected.
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
