/*
 * Shows a read-only list of motives, binding only each one's titulo into a RatingListItemBinding
 * row, with no click handling or selection state.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.databinding.RatingListItemBinding
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Motivador

class RatingStepTwoAdapter(
    val list: List<Motivador>?
)
    : RecyclerView.Adapter<RatingStepTwoAdapter.RatingViewHolder>() {

    inner class RatingViewHolder(val binding: RatingListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val binding = RatingListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        // Throws if the list is null or has no item at this position.
        val rating = list?.get(position)!!

        holder.binding.apply {
            tvMotive.text = rating.titulo

        }
    }

    override fun getItemCount(): Int {
        // A null list throws here as soon as the RecyclerView asks for the item count.
        return list!!.size
    }
}
