/*
 * Loads the specialty options for the filter dialog from the API on the io scheduler and publishes
 * them on the main scheduler as a list paired with a ready flag. The flag is false while the
 * request is running and after a failure, both with an empty list, and true once data arrives.
 * Reading specialtyList the first time starts the request, and each later getEspecialidades call
 * fetches again and overwrites the value.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.EspecialidadeModel

class FilterDialogViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val repository: NorbeNoApi
) : BaseViewModel() {

    private val _specialtyList = MutableLiveData<Pair<List<EspecialidadeModel>, Boolean>>()
    /**
     * The lazy body runs once, on the first read, so observing the property is what triggers the
     * first fetch.
     */
    val specialtyList: LiveData<Pair<List<EspecialidadeModel>, Boolean>> by lazy {
        getEspecialidades()
        _specialtyList
    }

    fun getEspecialidades() {
        val disposable = repository.getprescriptionEspecialidade()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _specialtyList.value = Pair(emptyList(), false) }
            .subscribe(
                { especialidades ->
                    val especialidadesWithDefault = especialidades.toMutableList()

                    // The placeholder entry with id -1 is placed at index 0, so a response of 3
                    // specialties yields 4 entries with the prompt first.
                    especialidadesWithDefault.add(
                        0,
                        EspecialidadeModel(
                            -1,
                            "Selecionar especialidade",
                            null,
                        ),
                    )
                    _specialtyList.value = Pair(especialidadesWithDefault, true)
                },
                { _specialtyList.value = Pair(emptyList(), false) }
            )

        // Keeping the subscription in the BaseViewModel disposables collection ties it to that
        // shared container instead of leaving it unreferenced.
        disposables.add(disposable)
    }
}
