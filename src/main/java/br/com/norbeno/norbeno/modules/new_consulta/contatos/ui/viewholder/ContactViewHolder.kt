/*
 * Renders one contact row: the masked telephone number and a check icon on a button, with the icon
 * picked from the model's checked flag. A click does not change the row itself. The listener
 * receives the model and the inverted flag, so the owner must update the list and rebind before
 * the icon changes.
 */
package br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.viewholder

import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.applyPhoneMask
import br.com.norbeno.norbeno.databinding.ViewholderContactBinding
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel

class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewholderContactBinding.bind(itemView)

    fun bind(uiModel: ContactUiModel, listener: ContactClickListener) {
        binding.txtTelephone.text = uiModel.telephone.applyPhoneMask()
        binding.btnContact.apply {
            if (uiModel.checked) {
                val drawable =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_checked_circle)
                // setCompoundDrawables draws using the drawable's own bounds, so they are set
                // explicitly to a 22 dp square.
                drawable?.setBounds(0, 0, dpToPx(22), dpToPx(22))
                this.setCompoundDrawables(drawable, null, null, null)
            } else {
                val drawable =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_circle_unchecked)
                drawable?.setBounds(0, 0, dpToPx(22), dpToPx(22))
                this.setCompoundDrawables(drawable, null, null, null)
            }
            setOnClickListener {
                listener.onItemClick(uiModel, !uiModel.checked)
            }
        }
    }

    /**
     * Uses the system display density and truncates the result. For example, 22 dp at density 2.75
     * gives 60.5, which becomes 60 px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * Resources.getSystem().displayMetrics.density).toInt()
}
