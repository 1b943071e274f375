/*
 * Lets a RecyclerView match beneficiary rows by cdUsuario, so a row is moved or kept rather than
 * rebuilt.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario

class BeneficiarioDiffUtil : DiffUtil.ItemCallback<Beneficiario>() {

    override fun areItemsTheSame(oldItem: Beneficiario, newItem: Beneficiario): Boolean {
        return oldItem.cdUsuario == newItem.cdUsuario
    }

    override fun areContentsTheSame(oldItem: Beneficiario, newItem: Beneficiario): Boolean {
        // Only the name and user type decide a redraw; changes to any other field leave the row as
        // drawn.
        return oldItem.nmUsuarioC == newItem.nmUsuarioC && oldItem.tipoUsuarioC == newItem.tipoUsuarioC
    }

}
