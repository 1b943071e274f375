/*
 * Relative service paths, each ending in a slash. The two authorization constants hold the
 * identical value.
 */
package br.com.norbeno.norbeno.core.network.constants

object ApiConstants {

    const val API_PATH_COMPUTER_ID = "wssrvonline-financeiro/v1/"
    const val API_PATH_BIOMETRIA = "bioface/"
    const val API_PATH_EXAMES = "wssrvonline-exame-noauth/v1/"
    const val API_PATH_FALE_CONOSCO = "wsfaleconosco/faleconosco/"
    const val API_PATH_TELECONSULTA = "api-teleatendimento/v1/"
    const val API_PATH_AUTORIZACAO = "wssrvonline-autorizacao/v1/"
    const val API_PATH_HISTORICO_AUTORIZACOES = "wssrvonline-autorizacao/v1/"
}
