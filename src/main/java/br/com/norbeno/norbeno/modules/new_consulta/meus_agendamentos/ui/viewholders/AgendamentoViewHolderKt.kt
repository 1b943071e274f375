/*
 * Declares the dd/MM/yyyy HH:mm pattern as a top-level constant.
 */
@file:JvmName("AgendamentoViewHolderKt")

package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.viewholders

const val DATA_PATTERN = "dd/MM/yyyy HH:mm"
