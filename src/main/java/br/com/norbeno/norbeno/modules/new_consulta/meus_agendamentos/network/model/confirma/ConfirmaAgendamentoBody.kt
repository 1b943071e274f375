/*
 * Empty abstract base, so one type can stand for either confirmation body.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma

abstract class ConfirmaAgendamentoBody
