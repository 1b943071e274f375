/*
 * Turns a device location into a validated city choice and loads the state and city lists that
 * back the location pickers. The init block asks the fused location client for a last known
 * location, reverse geocodes it with Geocoder and hands the state and sub-area names to the
 * repository, publishing the result through gpsLocation. States and cities are fetched from the
 * repository on the io scheduler and delivered on the main scheduler. Each list goes out as a Pair
 * whose Boolean is true only once the list has loaded, with a placeholder row put at index 0.
 */
package br.com.norbeno.norbeno.modules.new_consulta.cidades.viewmodel

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadeResponse
import br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadoResponse
import br.com.norbeno.norbeno.modules.new_consulta.cidades.repository.EscolhaCidadeEstadoRepository
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationUiModel

import com.google.android.gms.location.FusedLocationProviderClient

import io.reactivex.Single

import java.text.Normalizer

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "LocationViewModel"

/**
 * Loading of the location starts in init, so gpsLocation begins to fill as soon as the view model
 * is built, while states load only on the first read of statesLiveData.
 */
class LocationViewModel(
    private val consultaType: ConsultaType,
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val repository: EscolhaCidadeEstadoRepository,
    private val geocoder: Geocoder,
    fusedLocationClient: FusedLocationProviderClient
) : BaseViewModel() {

    companion object {
        /**
         * Used as the uf of the placeholder rows, so a selected row with this uf means the user
         * has not chosen a state or city yet.
         */
        const val N_A_CIDADES = "N/A"
    }

    init {
        // Waits up to 3 seconds for the last known location; without one the GPS state becomes an error
        viewModelScope.launch {
            // Returns null when the 3000 ms limit passes, so a slow client ends the same way as a
            // failed one.
            val location = withTimeoutOrNull(3000) {
                suspendCancellableCoroutine<Location?> { continuation ->
                    fusedLocationClient
                        .lastLocation
                        .addOnSuccessListener {
                            // The success value can itself be null when no location is cached, and
                            // that null reaches the same Error branch.
                            continuation.resume(it)
                        }.addOnFailureListener {
                            Log.e(TAG, "Fetching last location failed, moving to state and city adapters")
                            // Resuming with null, rather than throwing, keeps a failed lookup
                            // inside the null check below.
                            continuation.resume(null)
                        }
                }
            }
            if (location == null) {
                _gpsLocation.value = UiState.Error()
            } else {
                getLocation(location, geocoder)
            }
        }
    }

    private val _states = MutableLiveData<Pair<List<EstadoResponse>, Boolean>>()
    /**
     * The lazy getter calls getEstados on first access only, so observing this again does not
     * fetch the states a second time.
     */
    val statesLiveData: LiveData<Pair<List<EstadoResponse>, Boolean>> by lazy {
        getEstados()
        return@lazy _states
    }

    private val _cities = MutableLiveData<Pair<List<CidadeResponse>, Boolean>>()
    private val _gpsLocation = MutableLiveData<UiState<LocationUiModel>>()

    val citiesLiveData: LiveData<Pair<List<CidadeResponse>, Boolean>> get() = _cities
    val gpsLocation: LiveData<UiState<LocationUiModel>> get() = _gpsLocation

    /**
     * Asks for at most one address and keeps the first. In RxJava 2 a null from fromCallable makes
     * the Single fail, so "no address found" lands in the error branch.
     */
    fun getLocation(location: Location, geocoder: Geocoder) {
        disposables.add(
            Single.fromCallable {
                geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )?.firstOrNull()
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({
                    validateLocation(it)
                }, {
                    _gpsLocation.value = UiState.Error()
                })
        )
    }

    private fun validateLocation(address: Address?) {
        // Both adminArea and subAdminArea must be present, because the repository checks the pair.
        // A missing one goes straight to Error without a network call.
        address?.takeIf { it.adminArea != null && it.subAdminArea != null }?.let {
            disposables.add(
                repository.validateLocation(
                    address.adminArea.stripAccents(),
                    address.subAdminArea.stripAccents()
                ).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .subscribe({
                        _gpsLocation.value = UiState.Display(it)
                    }, {
                        _gpsLocation.value = UiState.Error()
                    })
            )
        } ?: run {
            _gpsLocation.value = UiState.Error()
        }

    }

    fun getEstados() {
        disposables.add(
            repository.getEstados()
                .map { it.states }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    // Sets the not-loaded Pair while the request runs. Failure sets the same
                    // value, so observers cannot tell loading from error.
                    _states.value = Pair(emptyList(), false)
                }
                .subscribe({ data ->
                    val list = data.toMutableList()
                        .apply {
                            // Adds the prompt row at index 0, so 27 returned states become a list
                            // of 28 with the placeholder first.
                            add(
                                0,
                                EstadoResponse(
                                    name = "Escolha seu estado",
                                    uf = N_A_CIDADES
                                )
                            )
                        }
                    _states.value = Pair(list, true)
                }, {
                    _states.value = Pair(emptyList(), false)
                })
        )
    }

    /**
     * Each call adds a new subscription without disposing the last one, so quick changes of uf can
     * let an older response overwrite _cities.
     */
    fun getCidades(uf: String) {
        disposables.add(
            repository.getCidades(uf)
                .map { it.cities }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe {
                    _cities.value = Pair(emptyList(), false)
                }
                .subscribe({ data ->
                    val list = data.toMutableList()
                        .apply {
                            // The placeholder city carries a placeholder state with uf N/A, so
                            // checks on either field can spot it.
                            add(
                                0,
                                CidadeResponse(
                                    state = EstadoResponse(
                                        uf = N_A_CIDADES,
                                        name = "Escolha seu estado"
                                    ), city = "Escolha sua cidade"
                                )
                            )
                        }
                    _cities.value = Pair(list, true)
                }, {
                    _cities.value = Pair(emptyList(), false)
                })
        )
    }

    fun String.stripAccents(): String {
        // NFD splits each accented letter into its base letter followed by combining marks, which
        // the regex then deletes, leaving the base letters.
        val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
        val pattern = Regex("[\\p{InCombiningDiacriticalMarks}]")
        return pattern.replace(temp, "")
    }
}
