package br.com.norbeno.norbeno.modules.auth.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro
import br.com.norbeno.norbeno.modules.auth.model.NovoLoginResponse
import io.reactivex.Observable
import retrofit2.Response

/**
 * Classe responsável por realizar as requisições relacionadas ao cadastro do usuário.
 */
class CadastroRepository(private val api: NorbeNoApi = NetworkAPI.api) {

    /**
     * Consulta a API a fim de validar se o usuário existe e retornar os dados referentes a ele.
     *
     * @param bodyNovoCadastro possui o body para enviar na requisição referente ao novo cadastro.
     *
     * @return Retorna um [Observable] tipo [NovoLoginResponse] contendo os dados do beneficiário que solicitou a autenticação.
     */
    fun validarCadastro(bodyNovoCadastro: BodyNovoCadastro): Observable<Response<NovoLoginResponse>> {
        // Pass-through call. The raw Response is returned, so HTTP error codes reach the caller as
        // values to check, not as errors in the stream.
        return api.validarNovoCadastro(bodyNovoCadastro)
    }

    /**
     * Consulta a API a fim de verificar se existe um cadastro já realizado pelo usuário informado
     * no param
     *
     * @param cdUsuario codigo do usuário para ser utilizado como campo de pesquisa.
     * @param cpf CPF do usuário
     *
     * @return Retorna um [Observable] sem nenhum dado em caso de sucesso.
     */
    fun verificaExistenciaCadastro(cdUsuario: String?, cpf: String?): Observable<Response<Void>> {
        // A null code or CPF is still sent, as an empty string, so the request always goes out and
        // the server decides how to treat the missing field.
        return api.validarUsuarioNaoCadastrado(cdUsuario ?: "", cpf ?: "")
    }

    /**
     * Consulta a API a fim de verificar se o token está correto
     *
     * @param bodyConfirmarCadastro possui o body para enviar na requisição referente a confirmação do token.
     *
     * @return Retorna um [Observable] contendo os dados do body de confirmar cadastro
     */
    fun confirmarCadastro(bodyConfirmarCadastro: BodyConfirmarCadastro):
            Observable<Response<BodyConfirmarCadastro>> {
        // The confirmation body type comes back in the Response, not a login response.
        return api.confirmarCadastroLogin(bodyConfirmarCadastro)
    }
}
