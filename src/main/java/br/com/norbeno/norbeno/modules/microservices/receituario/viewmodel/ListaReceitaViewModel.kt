/*
 * Drives the paged prescription list: one ReceitaPaginSource is built at construction and reused,
 * and each call to callReceitaList restarts collection of the repository's paged flow and posts
 * every PagingData to receitaList. The paging source receives the filter object and the LiveData
 * for the filter count, empty message and UI state, so those values are updated from inside
 * paging. The first read of uiState starts the initial load, and apllyFilter copies new criteria
 * into the shared filter and reloads.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FilterModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel
import br.com.norbeno.norbeno.modules.microservices.receituario.repository.PrescriptionRepository
import br.com.norbeno.norbeno.modules.microservices.receituario.repository.ReceitaPaginSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListaReceitaViewModel(
    schedulerProvider: SchedulerProvider,
    private val repository: PrescriptionRepository,
    userId: String
) : BaseViewModel() {

    /**
     * The paging source holds this same instance, which is why apllyFilter changes it in place
     * through setFilter; assigning a new FilterModel here would leave the source reading the old
     * one.
     */
    var filter: FilterModel = FilterModel()

    private val _uiState = MutableLiveData<UiState<Boolean>>()

    /**
     * Observing uiState for the first time is what triggers the first list request.
     */
    val uiState: LiveData<UiState<Boolean>> by lazy {
        callReceitaList()
        _uiState
    }

    private val _emptyMsg = MutableLiveData("Nenhuma receita encontrada")
    val emptyMsg: LiveData<String> = _emptyMsg

    private val _receitaList = MutableLiveData<PagingData<ReceitaModel>>()
    val receitaList: LiveData<PagingData<ReceitaModel>> = _receitaList

    private val _mHasAppliedFilter = MutableLiveData(0)
    val hasAppliedFilter: LiveData<Int> = _mHasAppliedFilter

    private val pagingSource = ReceitaPaginSource(
        repository,
        filter,
        _mHasAppliedFilter,
        userId,
        _emptyMsg,
        _uiState,
        schedulerProvider,
    )
    init {
        // Runs once per ViewModel, with the call given the BaseViewModel disposables collection.
        repository.managerFirebaseToken(disposables)
    }

    private var receitaJob: Job? = null

    fun callReceitaList(loadPage: Boolean = false) {
        // Only the filter path passes true, so the initial load never calls setScreenLoad.
        if (loadPage) pagingSource.setScreenLoad(true)

        // Each call replaces the previous collector with a new one in viewModelScope. postValue
        // lets emissions arrive from any thread.
        receitaJob?.cancel()
        receitaJob = viewModelScope.launch {
            getReceitasPaged().collect {
                _receitaList.postValue(it)
            }
        }
    }

    /**
     * Each call builds a fresh cachedIn flow in viewModelScope; the previous one's collector is
     * the job cancelled in callReceitaList.
     */
    private fun getReceitasPaged(): Flow<PagingData<ReceitaModel>> {
        return repository.getPagedPrescriptions(pagingSource)
            .cachedIn(viewModelScope)
    }

    fun apllyFilter(newFilter: FilterModel) {
        filter.setFilter(newFilter)
        callReceitaList(loadPage = true)
    }
}
