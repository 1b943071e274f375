package br.com.norbeno.norbeno.core.network

import br.com.norbeno.norbeno.backend.BackendTestRunner
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.network.exception.NetworkException
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * What a caller of NorbeNoApi (as NorbeNoApplication builds it) gets when the backend refuses:
 * only 200/201 pass; a v1 URL or a 204 gives the HTTP status and the body text, a v2 URL the
 * error.code and invalidParams.reason of its JSON body.
 */
@RunWith(BackendTestRunner::class)
class HttpFailureInterceptorTest {

    private val api = NetworkAPI.api

    private fun failure(call: () -> Unit): NetworkException =
        try {
            call()
            throw AssertionError("the call passed")
        } catch (e: RuntimeException) {
            (e.cause ?: e).networkError()
        }

    private fun usuario(cpf: String, senha: String) = Usuario().apply {
        tipoIdentificador = "1"
        identificador = cpf
        senhaUsuario = senha
    }

    @Test
    fun refusalsReachTheCallerWithTheirCodeAndReason() {
        val wrongPassword = failure { api.login(usuario("52998224725", "errada")).blockingGet() }
        assertEquals(404, wrongPassword.code)
        assertEquals("Usuário ou senha inválidos.", wrongPassword.message)

        val unknown = failure { api.login(usuario("00000000191", "qualquer1")).blockingGet() }
        assertEquals(204, unknown.code)

        val badCode = failure {
            api.mudarSenha(Usuario().apply {
                codigoPessoa = "2001001"
                token = "000000"
                senhaUsuario = "nova123"
                confirmacaoSenha = "nova123"
            }).blockingFirst()
        }
        assertEquals(400, badCode.code)
        assertEquals("Código de validação inválido.", badCode.message)

        val existing = failure {
            api.validarNovoCadastro(BodyNovoCadastro(null, "52998224725", "maria@email.example",
                "maria@email.example", "52998224725", "15/03/1985", "85988887777")).blockingFirst()
        }
        assertEquals(422, existing.code)
        assertEquals("Já existe um cadastro para esse beneficiário.", existing.message)
    }
}
