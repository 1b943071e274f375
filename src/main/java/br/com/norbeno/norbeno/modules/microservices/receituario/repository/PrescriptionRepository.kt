/*
 * Uploads the device's push token to the server once per user and stores it locally so later calls
 * skip the upload, and exposes prescriptions as a single RxJava page request and as a Paging flow.
 * managerFirebaseToken checks the DAO inside the injected coroutine scope, then subscribes to the
 * API call and adds that subscription to the caller's CompositeDisposable. getPagedPrescriptions
 * wraps a caller-built paging source whose loads call back into getAllPrescriptions.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.repository

import android.util.Log

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.microservices.receituario.database.dao.FirebaseAssistantDAO
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FilterModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaResponse

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PrescriptionRepository(
    private val userId: String?,
    private val repository: NorbeNoApi,
    private val firebaseAssistantDAO: FirebaseAssistantDAO,
    private val firebaseToken: String?,
    private val scope: CoroutineScope
) {

    fun managerFirebaseToken(disposables: CompositeDisposable) {
        scope.launch {
            // When either the user id or the token is null, nothing runs and nothing is logged.
            if (userId != null && firebaseToken != null) {
                val userResult = firebaseAssistantDAO.findOneByUserId(userId)
                // Only the absence of a row for this user triggers an upload; the token in an
                // existing row is not compared with firebaseToken.
                if (userResult == null) {
                    val credentials = FirebaseCredentials(userId, firebaseToken)
                    disposables.add(repository.sendFirebaseTokenToServer(credentials).subscribe({
                        Log.i("FCM", "Enviando token $firebaseToken para o servidor")
                        // Credentials are saved only after the server call succeeds, so a failed
                        // upload leaves no row and the next call tries again.
                        firebaseAssistantDAO.save(credentials)
                    }, {
                        // The error branch logs the same message as the already-stored case and
                        // saves nothing.
                        Log.i("FCM", "O token $firebaseToken já foi enviado para o servidor")
                    }))
                } else {
                    Log.i("FCM", "O token $firebaseToken já foi enviado para o servidor")
                }
            }
        }
    }

    fun getAllPrescriptions(userId: String?, filter: FilterModel, position: Int): Single<ReceitaResponse> {
        return repository.getAllPrescriptions(userId, filter, position)
    }

    fun getPagedPrescriptions(
        pagingSource: ReceitaPaginSource
    ): Flow<PagingData<ReceitaModel>> {
        // A load starts when the user is within 7 items of the loaded end, and with placeholders
        // off the list grows only as pages arrive. ReceitaPaginSource sends only a page number,
        // not params.loadSize, so the server decides how many items a page holds.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 7,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                pagingSource
            }
        ).flow
    }
}
