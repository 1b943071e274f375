/*
 * Loads the specialties for a beneficiary and location, sorts them by description, and flattens
 * them into a list of letter headers and specialty rows that is exposed as UI state. The first
 * read of uiState starts the fetch. The Rx chain subscribes on the io scheduler and delivers on
 * the main one, and the state moves from Loading to one of Display, Empty or Error. Each
 * subscription is added to the inherited disposables.
 */
package br.com.norbeno.norbeno.modules.new_consulta.especialidade.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.repository.Especialidade
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.repository.EspecialidadesRepository
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.BaseEspecialidadeUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeHeaderUiModel
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.model.EspecialidadeUiModel

class EspecialidadesViewModel(
    private val city: String,
    private val uf: String,
    private val idade: String,
    private val sexo: String,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: EspecialidadesRepository,
    private val userPreferences: UserPreferences,
    private val cdUsuario: String
): BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<List<BaseEspecialidadeUiModel>>>()
    /**
     * The lazy block runs once, so only the first read triggers a fetch; later refreshes need an
     * explicit getEspecialidades call.
     */
    val uiState: LiveData<UiState<List<BaseEspecialidadeUiModel>>> by lazy {
        getEspecialidades()
        _uiState
    }

    fun getEspecialidades() {
        val codigoBeneficiario = cdUsuario
        // City is upper-cased before the query, while uf, sexo and idade are passed as given.
        val disposable = repository.getEspecialidades(codigoBeneficiario, uf, city.uppercase(), sexo, idade)
            .map {
                it.sortedBy { item -> item.descricao }
            }
            .map {
                toUiModel(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe {
                // observeOn does not move doOnSubscribe, so Loading is set when subscribing, on
                // the caller's thread, before any result arrives.
                _uiState.value = UiState.Loading
            }
           .subscribe({
               _uiState.value = UiState.Display(it)
           }, { error ->
               handleError(error.networkError())
           })
        disposables.add(disposable)
    }


    /**
     * Relies on the input being sorted, because a header is emitted whenever the first character
     * changes, so unsorted input would repeat letters. headerItemPosition is the flattened index
     * where the next element lands. For example, Acupuntura, Alergia and Cardiologia give A at 0,
     * rows at 1 and 2, and C at 3, which lets the index jump to its header.
     */
    private fun toUiModel(list: List<Especialidade>): List<BaseEspecialidadeUiModel> {
        val items = mutableListOf<BaseEspecialidadeUiModel>()
        var letra = ""
        var headerItemPosition = 0
        list.forEach {
            val itemList = mutableListOf<BaseEspecialidadeUiModel>()
            // The comparison uses the exact first character, so initials that differ only in case
            // open separate headers.
            if (letra != it.descricao.take(1)){
                letra = it.descricao.take(1)
                itemList.add(
                    EspecialidadeHeaderUiModel(
                        letra = it.descricao.take(1),
                        index = headerItemPosition
                    )
                )
                itemList.add(
                    EspecialidadeUiModel(
                        firstLetter = letra,
                        codigoEspecialidade = it.codigo,
                        codigoSubEspecialidade = it.codigoSubEspecialidade,
                        nome = it.descricao
                    )
                )
                // Two slots were used: the header and its first row.
                headerItemPosition += 2
            }
            else{
                itemList.add(
                    EspecialidadeUiModel(
                        firstLetter = letra,
                        codigoEspecialidade = it.codigo,
                        codigoSubEspecialidade = it.codigoSubEspecialidade,
                        nome = it.descricao
                    )
                )
                headerItemPosition++
            }
            items.addAll(itemList)
        }
        return items
    }

    private fun handleError(e: NetworkException) {
        when (e.code) {
            // A no-content response becomes Empty and any other failure becomes Error; a
            // successful empty list still shows as Display.
            HttpErrorCodes.HTTP_NO_CONTENT -> _uiState.value = UiState.Empty
            else -> _uiState.value = UiState.Error()
        }
    }
}
