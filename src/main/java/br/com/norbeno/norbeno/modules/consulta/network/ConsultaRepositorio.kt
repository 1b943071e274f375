/*
 * Sends a new dental appointment booking to the API and hands back the booked-appointment response
 * as an RxJava Single.
 */
package br.com.norbeno.norbeno.modules.consulta.network

import br.com.norbeno.norbeno.core.network.BaseNetwork
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaDTO
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse
import io.reactivex.Single

class ConsultaRepositorio(private val scheduler: DefaultSchedulerProvider) : BaseNetwork() {


    /**
     * Created once per repository from getRetrofit() when the repository is constructed.
     */
    private val consultaAPI = getRetrofit().create(ConsultaAPI::class.java)

    /**
     * The request runs only when the returned Single is subscribed.
     */
    fun postNovaConsultaOdontoFromApi(novaConsulta: ConsultaDTO): Single<ConsultaMarcadaResponse> {
        return consultaAPI.marcarConsultaOdonto(novaConsulta)
    }
}
