/*
 * Binds one prescription card by building a doctor label, mapping the source code to a readable
 * consultation type and filling the date and specialty, then routes card taps to the injected
 * callback.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.databinding.ItemReceitaBinding
import br.com.norbeno.norbeno.modules.microservices.receituario.listener.CallbackListener
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel
import br.com.norbeno.norbeno.modules.microservices.receituario.utils.TextUtils

class ReceitaItemHolder(
    itemView: View,
    private val listener: CallbackListener<ReceitaModel>
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemReceitaBinding.bind(itemView)

    fun bind(receita: ReceitaModel?) {
        val name = "Dr(a). ${TextUtils.formatText(receita?.especialista?.name)}"
        // The four known source codes get fixed labels; any other value, including a null receita
        // or source, goes through TextUtils.formatText instead.
        val type = when (receita?.source) {
            "eletiva" -> "Consulta Eletiva"
            "urgencia_geral" -> "Consulta de Urgência"
            "teleconsulta_eletiva" -> "Teleconsulta Eletiva"
            "teleconsulta_urgencia" -> "Teleconsulta de Urgência"
            else -> TextUtils.formatText(receita?.source)
        }
        binding.apply {
            txtDateTime.text = receita?.dataTime
            txtName.text = name
            txtTypeValue.text = type
            txtEspecialidade.text = TextUtils.formatText(receita?.especialidade?.name)

            // The tap forwards the same receita passed to bind, so a holder bound with null must
            // not be clicked.
            cardItem.setOnClickListener {
                listener.onClick(receita!!)
            }
        }
    }

}
