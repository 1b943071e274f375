/*
 * Collects the string keys used to pass beneficiary, consulta, clinic, scheduling and map models
 * and the type markers between parts of the new_consulta flow.
 */
package br.com.norbeno.norbeno.modules.new_consulta

internal object Constants {

    const val BENEFICIARIO_BUNDLE = "beneficiario_bundle"
    internal const val CLINICAS_UI_MODEL = "clinicas_ui_model"
    internal const val CLINICA_UI_MODEL = "clinica_ui_model"
    internal const val AGENDAMENTO_UI_MODEL = "agendamento_ui_model"
    internal const val MAP_UI_MODEL = "map_ui_model"

    internal const val CONSULTA_BUNDLE = "consulta_bundle"

    internal const val POSITION_CONSULTA = "positionConsulta"

    const val CONSULTA_TYPE = "consulta_type"


    const val MARCACAO_TYPE = "marcacao_type"


}
