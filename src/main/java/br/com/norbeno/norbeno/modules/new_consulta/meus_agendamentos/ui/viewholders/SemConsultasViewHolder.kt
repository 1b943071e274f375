/*
 * Wraps a row view that binds no data and adds nothing to BaseViewHolder.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.viewholders

import android.view.View

import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder

class SemConsultasViewHolder(itemView: View) : BaseViewHolder(itemView)
