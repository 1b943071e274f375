/*
 * Distinguishes the two appointment kinds this screen lists: consultations and exams.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain

enum class MarcacaoType {CONSULTAS, EXAMES}
