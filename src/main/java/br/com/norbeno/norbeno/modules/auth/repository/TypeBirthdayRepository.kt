/*
 * Recovers a user for a forgotten password from an id, id type and birthday, then asks the API to
 * send that user a validation code and emits the user.
 */
package br.com.norbeno.norbeno.modules.auth.repository

import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import io.reactivex.Single

class TypeBirthdayRepository(private val api: NorbeNoApi) {

    fun recoverUser(id: String, typeId: String, birthday: String): Single<Usuario> {
        return api.recuperarUsuarioEsqueciSenha(id, typeId, birthday).flatMap { user ->
            api.requisitarCodigoValidacaoEsqueciSenha(user.codigoPessoa, user.telefone ?: "")
                    .flatMap { Single.just(user) }
                    .onErrorResumeNext {
                        // 401: o código já foi requisitado, então pede o reenvio
                        if (it.networkError().code == HttpErrorCodes.HTTP_UNAUTHORIZED) {
                            // Completes with the same user once the resend call finishes.
                            api.requisitarReenvioCodigoValidacao(user.codigoPessoa)
                                    .toSingle { user }
                        } else {
                            // Any other failure of the code request is passed on unchanged.
                            Single.error<Usuario>(it)
                        }
                    }
        }.onErrorResumeNext {
            // Lookup errors and passed-on errors reach the subscriber as they are.
            Single.error<Usuario>(it)
        }
    }

}
