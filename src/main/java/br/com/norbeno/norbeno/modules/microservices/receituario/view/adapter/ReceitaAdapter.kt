package br.com.norbeno.norbeno.modules.microservices.receituario.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.microservices.receituario.listener.CallbackListener
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel
import br.com.norbeno.norbeno.modules.microservices.receituario.view.holder.ReceitaItemHolder

/**
 * Pages arrive through PagingDataAdapter, and every holder shares one listener instance for its
 * callbacks.
 */
class ReceitaAdapter(private val mListener: CallbackListener<ReceitaModel>) : PagingDataAdapter<ReceitaModel, ReceitaItemHolder>(
    COMPARATOR
) {

    companion object {
        private val COMPARATOR = object: DiffUtil.ItemCallback<ReceitaModel>() {
            override fun areItemsTheSame(oldItem: ReceitaModel, newItem: ReceitaModel): Boolean {
                // Identity is the id alone. Two items with equal ids are one row whose content may
                // have changed, so ids must be unique across pages.
                return oldItem.id == newItem.id
            }

            // Content equality is ReceitaModel's own equals. Rows rebind only when that equals
            // reports a difference.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ReceitaModel, newItem: ReceitaModel): Boolean {
                return oldItem == newItem
            }
        }
    }
    /**
     * This method is called when the [RecyclerView] needs a new
     * [ViewHolder] to represent an item.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views
     * of the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceitaItemHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_receita, parent, false)

        return ReceitaItemHolder(view, mListener)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ReceitaItemHolder, position: Int) {
        // PagingDataAdapter.getItem also tells the pager which position is being read, which can
        // trigger loading of more pages. It returns null for placeholders.
        val itemViewModel = getItem(position)
        // A null placeholder binds nothing, so a reused holder keeps showing its previous item
        // until real data arrives.
        if (itemViewModel != null) {
            holder.bind(itemViewModel)
        }
    }

}
