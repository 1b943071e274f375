/*
 * Exposes refreshEvent, a SingleLiveEvent with no payload, that parts of the screen sharing this
 * ViewModel can fire and observe to request a refresh.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.viewmodels

import androidx.lifecycle.ViewModel

import br.com.norbeno.norbeno.core.helper.SingleLiveEvent

class AgendamentoActivityViewModel : ViewModel() {

    val refreshEvent = SingleLiveEvent<Unit>()
}
