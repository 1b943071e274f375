package br.com.norbeno.norbeno.modules.new_consulta.contatos.network.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.new_consulta.contatos.network.model.ContactsResponse
import io.reactivex.Single

/**
 * Repository responsible for operations regarding Contacts.
 *
 * @property api API used to retrieve data about Contacts.
 *
 * @constructor creates an instance of this repository.
 */
class ContactsRepository(
    private val api: NorbeNoApi
) {

    /**
     * Delegates directly to the API with no caching or mapping, so its errors reach the subscriber
     * unchanged.
     */
    fun getContacts(cdUsuario: String): Single<ContactsResponse> {
        return api.getContacts(cdUsuario)
    }
}
