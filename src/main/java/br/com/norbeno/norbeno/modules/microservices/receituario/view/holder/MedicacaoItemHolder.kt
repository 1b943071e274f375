/*
 * Binds one medication row, filling the name and second text view from the model and falling back
 * to fixed placeholder text when a field is empty.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.databinding.ItemMedicacaoBinding
import br.com.norbeno.norbeno.modules.microservices.receituario.model.MedicacaoModel

class MedicacaoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemMedicacaoBinding.bind(itemView)

    fun bind(medicacao: MedicacaoModel) {
        binding.apply {
            // ifEmpty only swaps in the placeholder for an empty string; any other text, even
            // blank spaces, is shown as is.
            txtMedicacaoName.text = medicacao.name.ifEmpty { "???" }
            txtPosologia.text = medicacao.manufacturer.ifEmpty { "?????????" }
        }
    }

}
