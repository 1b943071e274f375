/*
 * Names the two screens the flow can open next.
 */
package br.com.norbeno.norbeno.modules.new_consulta

enum class NextScreenType {
    AGENDAMENTO,
    RESULTADOS
}
