/*
 * Feeds contract rows to a RecyclerView: each row inflates item_selecionar_contrato into a holder,
 * which binds its item together with the click listener given here.
 */
package br.com.norbeno.norbeno.modules.menu.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.inflate
import br.com.norbeno.norbeno.modules.menu.view.holder.BeneficiarioContratoUiViewHolder

class BeneficiariosContratoAdapter(
    val listener: (BeneficiarioContratoUi, Int) -> Unit
) :
    RecyclerView.Adapter<BeneficiarioContratoUiViewHolder>() {

    val list: MutableList<BeneficiarioContratoUi> = arrayListOf()

    /**
     * Appends after the existing rows and keeps duplicates; getItemCount then reads the longer
     * list.
     */
    fun addItems(beneficiarioContratoUi: List<BeneficiarioContratoUi>) {
        list.addAll(beneficiarioContratoUi)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BeneficiarioContratoUiViewHolder =
        BeneficiarioContratoUiViewHolder.newInstance(
            parent.inflate(R.layout.item_selecionar_contrato)
        )

    override fun onBindViewHolder(holder: BeneficiarioContratoUiViewHolder, position: Int) {
        list[position].let { item ->
            holder.bind(item, listener)
        }
    }

    override fun getItemCount(): Int = list.size
}
