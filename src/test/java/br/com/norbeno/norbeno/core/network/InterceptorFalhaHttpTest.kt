package br.com.norbeno.norbeno.core.network

import br.com.norbeno.norbeno.backend.BackendTestRunner
import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * HttpFailureInterceptor, as NorbeNoApplication builds NorbeNoApi: a 204 of a v2 URL has no JSON
 * body to map, so the caller gets the HTTP status and its status text.
 */
@RunWith(BackendTestRunner::class)
class InterceptorFalhaHttpTest {

    @Test
    fun respostaSemConteudoChegaAoChamadorComCodigo204() {
        // a member with no login yet: the sign-up check answers 204
        val falha = try {
            NetworkAPI.api.validarUsuarioNaoCadastrado("", "11144477735").blockingFirst()
            throw AssertionError("the call passed")
        } catch (e: RuntimeException) {
            (e.cause ?: e).networkError()
        }
        assertEquals(204, falha.code)
        assertEquals("No Content", falha.message)
    }
}
