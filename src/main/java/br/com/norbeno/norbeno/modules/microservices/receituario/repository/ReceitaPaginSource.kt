/*
 * Loads prescription pages by page number for Paging 3 through RxJava, and mirrors each load into
 * LiveData the screen observes: the loading, empty, display or error state, an empty-list message
 * and the applied filter count. The loading state is shown only while screenLoading is true; the
 * first load clears it, and setScreenLoad sets it again. Keys start at 1, and a next page is
 * offered only while a page returns at least 10 items.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FilterModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReceitaPaginSource(
    private val api: PrescriptionRepository,
    private val filter: FilterModel,
    private val _mHasAppliedFilter: MutableLiveData<Int>,
    private val userId: String?,
    private val _emptyMsg: MutableLiveData<String?>,
    private val _uiState: MutableLiveData<UiState<Boolean>>,
    private val schedulerProvider: SchedulerProvider
) : RxPagingSource<Int, ReceitaModel>() {

    private var screenLoading: Boolean = true

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ReceitaModel>> {
        // A null key on the initial load means page 1.
        val position = params.key ?: 1
        // Results are observed on schedulerProvider.main(), so the map and error blocks can assign
        // LiveData.value directly, which must happen on the main thread.
        return api.getAllPrescriptions(userId, filter, position)
            .subscribeOn(Schedulers.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { loadingInit() }
            .map {
                // The empty message is set only for an empty first page, preferring the server's
                // detail over the default text.
                if (position == 1 && it.receitaList.isEmpty())
                    _emptyMsg.value = it.detail ?: "Nenhuma receita encontrada"
                _mHasAppliedFilter.postValue(filter.filterCounter())
                toLoadResult(it.receitaList, position)
            }
            .onErrorReturn {
                // A failure sets the error state and becomes LoadResult.Error, so Paging reports
                // it instead of the stream failing.
                _uiState.value = UiState.Error()
                LoadResult.Error(it)
            }
    }

    private fun toLoadResult(
        data: List<ReceitaModel>,
        position: Int
    ): LoadResult<Int, ReceitaModel> {
        // Only an empty first page counts as empty; an empty later page still sets Display.
        if (position == 1 && data.isEmpty())
            _uiState.value = UiState.Empty
        else
            _uiState.value = UiState.Display(true)
        // Page 1 with 10 items gives prevKey null and nextKey 2; page 3 with 7 items gives prevKey
        // 2 and nextKey null, which ends the list.
        return LoadResult.Page(
            data = data,
            prevKey = if (position == 1) null else position - 1,
            nextKey = if (data.size >= 10) position + 1 else null
        )
    }

    // Derives the page key from the page closest to the anchor position
    override fun getRefreshKey(state: PagingState<Int, ReceitaModel>): Int? {
        // A closest page with prevKey 2 gives key 3; for page 1, prevKey is null, so nextKey 2
        // minus 1 gives 1. A null anchor returns null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    fun setScreenLoad(value: Boolean) {
        this.screenLoading = value
    }

    private fun loadingInit() {
        // Only the first subscription after screenLoading is set shows Loading; later pages load
        // without it.
        if (screenLoading)
            _uiState.value = UiState.Loading
        screenLoading = false
    }
}
