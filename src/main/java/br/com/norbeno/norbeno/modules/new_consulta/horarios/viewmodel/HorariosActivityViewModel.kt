/*
 * Holds two SingleLiveEvent fields as public members: one carries a ConsultaBundle for a refresh
 * and one carries a confirmed telephone String.
 */
package br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel

import androidx.lifecycle.ViewModel
import br.com.norbeno.norbeno.core.helper.SingleLiveEvent
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle

class HorariosActivityViewModel : ViewModel() {
    val refreshEvent = SingleLiveEvent<ConsultaBundle>()
    val telephoneConfirmed = SingleLiveEvent<String>()
}
