/*
 * The three screens the intro interactor can route to.
 */
package br.com.norbeno.norbeno.modules.new_consulta.intro.model

enum class SCREEN_TO_NAVIGATE {
    CUSTO_OPERACIONAL,
    ESCOLHA_BENEFICIARIO,
    ESCOLHA_TIPO_CONSULTA
}
