/*
 * These are the three kinds of result that a Clinicas value is tagged with.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain

enum class ClinicaType {
    CLINICA_NORMAL,
    REDE_APOIO,
    REDE_CREDENCIADA,
}
