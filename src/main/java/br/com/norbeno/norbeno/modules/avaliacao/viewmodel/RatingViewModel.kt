/*
 * Holds the state of the rating screens as LiveData and runs the repository calls inside
 * viewModelScope. The two reads, user info and card, run on Dispatchers.IO and post their bodies.
 * Each write first calls the repository. On success it takes the requestId from the body and
 * launches a second coroutine that fetches that request's payload. The payload is published to one
 * of three LiveData, chosen by the method that started the write. Exceptions are logged and
 * swallowed, and unsuccessful responses publish nothing, so observers keep their last value.
 */
package br.com.norbeno.norbeno.modules.avaliacao.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingPost
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingResponse
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RequestResponse
import br.com.norbeno.norbeno.modules.avaliacao.network.NetworkRatingConfig
import br.com.norbeno.norbeno.modules.avaliacao.repository.RatingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingViewModel : ViewModel() {

    /**
     * Each ViewModel instance builds its own network config and a repository over it.
     */
    val network = NetworkRatingConfig()

    val repository = RatingRepository(network)

    /**
     * Mutable backing field; the UI only gets the read-only ratingResponse view below.
     */
    private val _ratingResponse: MutableLiveData<RatingResponse> = MutableLiveData()
    val ratingResponse: LiveData<RatingResponse> = _ratingResponse

    private val _cardResponse: MutableLiveData<RatingResponse> = MutableLiveData()
    val cardResponse: LiveData<RatingResponse> = _cardResponse

    private val _ratingUserCode = MutableLiveData<String>()
    val ratingUserCode: LiveData<String> = _ratingUserCode
    /** The status of the rows to rate, set by getCdUser before the user code is published. */
    lateinit var ratingStatus: String

    private val _requestGetResponse: MutableLiveData<String> = MutableLiveData()
    val requestGetResponse: LiveData<String> = _requestGetResponse

    var dismissDialog = MutableLiveData(false)

    var isRateLaterVisible = MutableLiveData(false)

    val cardIsVisible = MutableLiveData(false)

    /**
     * Filled only by requestPostPayload, after sendRating succeeds.
     */
    val requestPostResponse: MutableLiveData<RequestResponse> = MutableLiveData()

    val requestPutFinalResponse: MutableLiveData<RequestResponse> = MutableLiveData()

    /**
     * Filled by requestPutPayload, which updateRatingLater and updateDontWannaRate share, so an
     * observer cannot tell which of the two produced a value.
     */
    val requestPutResponse: MutableLiveData<RequestResponse> = MutableLiveData()

    /**
     * Set only after the payload fetch for the same id has been launched.
     */
    val requestIdSend: MutableLiveData<String> = MutableLiveData()

    fun getRatingInfoResponse(cdUsuario: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getUserInfoFiltered(cdUsuario)
                if (response.isSuccessful){
                    // postValue is needed because this runs on an IO thread. A successful response
                    // with an empty body posts null.
                    _ratingResponse.postValue(response.body())
                }
            }catch (e: Exception) {
                Log.e("RatingException",e.message.toString(),e)
            }
        }
    }


    fun getRatingCardResponse(cdUsuario: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getUserCardFiltered(cdUsuario)
                if (response.isSuccessful){
                    _cardResponse.postValue(response.body())
                }
            }catch (e: Exception) {
                Log.e("RatingException",e.message.toString(),e)
            }
        }
    }


    fun sendRating(ratingModel: RatingPost) {
        viewModelScope.launch {
            try {
                val response = repository.sendRating(ratingModel)

                if(response.isSuccessful){
                    // If the body or its requestId is null, the !! throws. The catch below then
                    // logs it, and neither the payload fetch nor requestIdSend happens.
                    val requestId = response.body()!!.requestId!!
                    requestPostPayload(requestId)
                    this@RatingViewModel.requestIdSend.value = response.body()!!.requestId!!
                }
            } catch (e: Exception) {
                Log.e("RatingException", e.message.toString(), e)
            }
        }
    }

     // Fetches the request payload in a separate coroutine without waiting for it
     private suspend fun requestPostPayload(requestId: String) {
         // launch returns at once, so the caller's try never sees errors from this fetch. This
         // block's own catch handles them.
         viewModelScope.launch {
             try {
                 val response = repository.getRequestPayload(requestId)

                 if (response.isSuccessful) {
                     // Plain value assignment works here because viewModelScope runs on the main
                     // dispatcher by default.
                     this@RatingViewModel.requestPostResponse.value = response.body()
                 }

             } catch (e: Exception) {
                 Log.e("RatingException", e.message.toString(), e)
             }
         }
    }

    /**
     * Same fetch as requestPostPayload, but it publishes to requestPutResponse.
     */
    private suspend fun requestPutPayload(requestId: String) {
        viewModelScope.launch {
            try {
                val response = repository.getRequestPayload(requestId)

                if (response.isSuccessful) {
                    this@RatingViewModel.requestPutResponse.value = response.body()

                }
            } catch (e: Exception) {
                Log.e("RatingException", e.message.toString(), e)
            }
        }
    }


    /**
     * Same fetch again, publishing to requestPutFinalResponse for updateFinalRating.
     */
    private suspend fun requestPutFinalPayload(requestId: String) {
        viewModelScope.launch {
            try {
                val response = repository.getRequestPayload(requestId)

                if (response.isSuccessful) {
                    this@RatingViewModel.requestPutFinalResponse.value = response.body()
                }
            } catch (e: Exception) {
                    Log.e("RatingException", e.message.toString(), e)
            }
        }
    }


    /**
     * Differs from updateDontWannaRate only in the model the caller builds. Both end in
     * requestPutResponse.
     */
    fun updateRatingLater(ratingModel: RatingPost) {

        viewModelScope.launch {
            try {
                val response = repository.updateRating(ratingModel)

                if (response.isSuccessful){
                    val requestId = response.body()!!.requestId!!
                    requestPutPayload(requestId)
                }
            } catch (e: Exception) {
                Log.e("RatingException",e.message.toString(),e)
            }
        }
    }


    fun updateDontWannaRate(ratingModel: RatingPost) {

        viewModelScope.launch {
            try {
                val response = repository.updateRating(ratingModel)

                if (response.isSuccessful){
                    val requestId = response.body()!!.requestId!!
                    requestPutPayload(requestId)
                }
            } catch (e: Exception) {
                Log.e("RatingException", e.message.toString(), e)
            }
        }
    }


    /**
     * Uses the same repository update as the two methods above but routes the payload to
     * requestPutFinalResponse.
     */
    fun updateFinalRating(ratingModel: RatingPost) {
        viewModelScope.launch {
            try {
                val response = repository.updateRating(ratingModel)

                if (response.isSuccessful){
                    val requestId = response.body()!!.requestId!!
                    requestPutFinalPayload(requestId)
                }
            } catch (e: Exception) {
                Log.e("RatingException", e.message.toString(), e)
            }
        }
    }


    fun performGoneRatingLater(isVisible: Boolean) {
        viewModelScope.launch {
            // Runs on the main dispatcher, so setting value directly is allowed.
            isRateLaterVisible.value = isVisible
        }
    }

    fun getCdUser(cdUsuario: String, status: String) {
        // Set before the dialog's first step observes ratingUserCode, which may already hold the
        // code of an earlier dialog and so is delivered at once.
        this.ratingStatus = status
        viewModelScope.launch(Dispatchers.IO) {
            // The posted code reaches observers on a later main-thread pass, after ratingStatus
            // has already been assigned.
            this@RatingViewModel._ratingUserCode.postValue(cdUsuario)
        }
    }

    /**
     * Observers of dismissDialog receive whatever flag the caller passes, true or false.
     */
    fun performDismissDialog(dismiss: Boolean) {
        viewModelScope.launch {
            dismissDialog.value = dismiss
        }
    }

    /**
     * Updates cardIsVisible on the main dispatcher for the card's observers.
     */
    fun setCardVisibility(visibility: Boolean) {
        viewModelScope.launch {
            cardIsVisible.value = visibility
        }
    }
}
