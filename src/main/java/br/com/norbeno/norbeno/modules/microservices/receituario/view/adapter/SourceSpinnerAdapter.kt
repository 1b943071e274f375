/*
 * Backs a spinner of SourceModel entries and shows each entry's name in black, both in the closed
 * view and in the dropdown. Every lookup reads the public values list, which setValueList replaces
 * before notifying the spinner. getPosition finds an index by comparing source fields, so a
 * selection can be restored from a model that is a different instance.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.microservices.receituario.model.SourceModel

class SourceSpinnerAdapter(
    mcontext: Context,
    var values: List<SourceModel>
) : ArrayAdapter<SourceModel>(mcontext, R.layout.style_spinner, values) {

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): SourceModel {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getPosition(item: SourceModel?): Int {
        if (item != null) {
            values.forEachIndexed { index, sourceModel ->
                if (sourceModel.source != null && sourceModel.source == item.source) {
                    return index
                }
            }

        }
        // A null item or no match returns 0, so a miss selects the first entry.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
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

    fun setValueList(list: List<SourceModel>) {
        values = list
        notifyDataSetChanged()
    }

}
