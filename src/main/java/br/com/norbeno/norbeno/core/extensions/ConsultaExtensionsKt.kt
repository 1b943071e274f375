/*
 * Maps a consultation type to the label string the rest of the code sends.
 */
package br.com.norbeno.norbeno.core.extensions

import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType

fun ConsultaType.getType(): String {
    // Saude is matched by its type, Exame and Odonto by equality.
    return when(this){
        is ConsultaType.Saude -> "SAUDE"
        ConsultaType.Exame -> "EXAME"
        ConsultaType.Odonto -> "ODONTO"
    }
}
