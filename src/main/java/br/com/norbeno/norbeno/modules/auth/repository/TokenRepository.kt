package br.com.norbeno.norbeno.modules.auth.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.auth.model.BodyReenviaTokenCadastro
import io.reactivex.Observable
import retrofit2.Response

/**
 * Classe responsável por realizar as requisições relacionadas ao token do usuário.
 */
class TokenRepository(private val api: NorbeNoApi = NetworkAPI.api) {

    /**
     * Consulta a API a fim de validar a correspondencia entre o usuário e seu token.
     *
     * @param cdToken token informado pelo usuário.
     * @param cdPessoa codigo referente ao id do usuário
     *
     * @return Retorna um [Observable] em caso de sucesso.
     */
    fun validarToken(cdToken: String, cdPessoa: String): Observable<Response<Void>> {
        // A successful call has no body, so the outcome is read only from the Response status
        // code.
        return api.validarToken(cdToken, cdPessoa)
    }

    /**
     * Consulta a API a fim de requisitar o reenvio do token do usuário.
     *
     * @param bodyReenviaTokenCadastro possui o body para enviar ao requisitar o reenvio do token
     *
     * @return Retorna um [Observable] em caso de sucesso.
     */
    fun reenviarToken(bodyReenviaTokenCadastro: BodyReenviaTokenCadastro): Observable<Response<Void>> {
        // This also has a Void body. Callers check the Response code to know whether the resend
        // was accepted.
        return api.reenviarTokenCadastro(bodyReenviaTokenCadastro)
    }
}
