/*
 * Fills one provider row with its name, address, up to two dial buttons, qualification icons and
 * the detail and route buttons. bind must run on every reuse because it resets texts, visibility
 * and click listeners and removes icons left by an earlier bind. The detail button hands the model
 * back to the adapter's listener. The route button turns the map address into coordinates and
 * opens Google Maps navigation. Tapping any qualification icon opens the same full-screen
 * qualifications dialog.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.view.adapter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.databinding.ViewholderGuiaMedicoBinding
import br.com.norbeno.norbeno.modules.new_guia_medico.QualificacoesHelper
import br.com.norbeno.norbeno.modules.new_guia_medico.getCoordinatesFromAddress
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.GuiaMedicoPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.Qualificacao

class GuiaMedicoViewHolder(itemView: View) :
        BaseViewHolder(itemView) {

    private val binding: ViewholderGuiaMedicoBinding = ViewholderGuiaMedicoBinding.bind(itemView)


    fun bind(uiModel: GuiaMedicoPrestadores, listener: (GuiaMedicoPrestadores) -> Unit) {

        binding.nomePrestadorTextView.text = uiModel.nomePrestador

        binding.logradouroTextView.text = uiModel.enderecoCompleto

        // Phone numbers come joined by "/"
        binding.buttonTelefone1.apply {
            // For "1111/2222" this button shows 1111. A null telefone gives an empty string, and
            // the button is then removed from the layout (GONE).
            val telefone = uiModel.telefone?.split("/")?.get(0) ?: ""
            this.text = telefone
            this.isVisible = telefone.isNotBlank()
            this.setOnClickListener{
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$telefone")
                itemView.context.startActivity(intent)
            }
        }

        // The icons of an earlier bind of this row go first; a null qualificacao leaves none.
        binding.layoutQualificacoes.removeAllViews()
        uiModel.qualificacao?.let {
            showQualificacoes(it)
        }

        binding.buttonTelefone2.apply {
            // getOrNull avoids an index error when telefone has no "/", so "1111" leaves this
            // button empty.
            val telefone = uiModel.telefone?.split("/")?.getOrNull(1) ?: ""
            this.text = telefone
            // isInvisible keeps this button's space in the row when there is no second number,
            // while the first button collapses.
            this.isInvisible = telefone.isBlank()
            this.setOnClickListener{
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$telefone")
                itemView.context.startActivity(intent)
            }
        }

        binding.buttonDetalheUnidade.setOnClickListener {
            listener.invoke(uiModel)
        }

        binding.buttonRota.setOnClickListener {
            // The pair's first and second values go into the navigation query in that order.
            itemView.context.getCoordinatesFromAddress(uiModel.mapEndereco).run {
                val gmmIntentUri = Uri.parse("google.navigation:q=${first},${second}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Restricts the intent to the Google Maps app rather than any map handler.
                mapIntent.setPackage("com.google.android.apps.maps")
                itemView.context.startActivity(mapIntent)
            }
        }
    }

    private fun showQualificacoes(listQualificacoes: List<Qualificacao>) {
        // One helper maps every Qualificacao in this list to its drawable.
        val qualificacoesHelper = QualificacoesHelper()
        listQualificacoes.forEach {
            val imageV = ImageView(binding.layoutQualificacoes.context)
            imageV.setImageResource(qualificacoesHelper.getIcon(it))
            imageV.setOnClickListener {
                showQualificacoesDialog()
            }
            binding.layoutQualificacoes.addView(imageV)
        }
    }

    fun showQualificacoesDialog() {
        val dialog = Dialog(itemView.context)
        // Stretches the dialog window to fill the screen in both directions.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.dialog_qualificacoes)
        dialog.setOnCancelListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
