/*
 * Logs a user in through the API; on success it copies the returned codes onto the passed user and
 * replaces every stored user with it.
 */
package br.com.norbeno.norbeno.modules.auth.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.modules.auth.database.UsuarioDao
import br.com.norbeno.norbeno.modules.auth.model.LoginResponse
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import io.reactivex.Single

class LoginRepository(
        private val api: NorbeNoApi,
        private val userDao: UsuarioDao
) {

	// Pedindo a API pelo Beneficiário
	// Em caso de sucesso, substitui o usuário salvo localmente
	fun loginFromApi(user: Usuario): Single<LoginResponse> {
		return api.login(user)
				.doOnSuccess { response ->
					user.codigoBeneficiario = response.cdUsuario
					user.carteirinha = response.cdUsuario
					user.codigoPessoa = response.cdPessoa.toString()
					// Deleting first leaves just this user in local storage.
					userDao.deleteAll()
					userDao.insert(user)
				}
	}

}
