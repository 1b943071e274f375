/*
 * Builds the prescription feature's dependencies. On first access the singleton resolves the
 * application context, a messaging token and the local database, and it keeps them for its
 * lifetime. Each viewModelFactory call builds a new PrescriptionRepository for the given user and
 * wraps it in a ListaReceitaViewModelFactory. The token and database both read applicationContext,
 * and object properties initialize top to bottom, so these declarations must keep their order.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario

import android.content.Context
import br.com.norbeno.norbeno.core.application.NorbeNoApplication
import br.com.norbeno.norbeno.core.firebase.MyFirebaseMessagingService
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.microservices.receituario.database.AppDatabase
import br.com.norbeno.norbeno.modules.microservices.receituario.database.dao.FirebaseAssistantDAO
import br.com.norbeno.norbeno.modules.microservices.receituario.repository.PrescriptionRepository
import br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel.factory.ListaReceitaViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object ReceituarioModule {

    private val applicationContext: Context = NorbeNoApplication.applicationProvider().applicationContext
    private val firebase = MyFirebaseMessagingService()
    /**
     * Fetched once, at object initialization, and then handed to every repository this object
     * creates.
     */
    private val firebaseToken: String = firebase.getToken_2(applicationContext)
    private val bd: AppDatabase = AppDatabase.getDatabase(applicationContext)

    private fun prescriptionRepository(userId: String): PrescriptionRepository {
        val api: NorbeNoApi = NetworkAPI.api
        val dao: FirebaseAssistantDAO = bd.firebaseAssistantDAO()
        // Every call creates a new repository with its own coroutine scope on the IO dispatcher;
        // repositories built for different users share only the token, API and DAO.
        return PrescriptionRepository(
            userId,
            api,
            dao,
            firebaseToken,
            CoroutineScope(Dispatchers.IO)
        )
    }

    fun viewModelFactory(userId: String): ListaReceitaViewModelFactory {
        return ListaReceitaViewModelFactory(
            userId,
            this@ReceituarioModule.prescriptionRepository(userId)
        )
    }
}
