/*
 * Backs a spinner of EspecialidadeModel entries and shows each entry's name in black, both in the
 * closed view and in the dropdown. The count, item and id lookups all read this class's own values
 * list. setValueList swaps that list for a new one and notifies the spinner so it redraws with the
 * new entries.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.microservices.receituario.model.EspecialidadeModel

class EspecialitySpinnerAdapter(
    mcontext: Context,
    private var values: List<EspecialidadeModel> = ArrayList()
) : ArrayAdapter<EspecialidadeModel>(mcontext, R.layout.style_spinner, values) {

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): EspecialidadeModel {
        return values[position]
    }

    /**
     * Ids are just positions, so they shift whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ArrayAdapter inflates or reuses the row. The text it sets is then overwritten with the
        // model's name.
        val  views = super.getView(position, convertView, parent) as TextView
        views.setTextColor(Color.BLACK)
        views.text = values[position].name
        return  views
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(Color.BLACK)
        view.text = values[position].name
        return view
    }

    fun setValueList(list: List<EspecialidadeModel>) {
        values = list
        notifyDataSetChanged()
    }

}
