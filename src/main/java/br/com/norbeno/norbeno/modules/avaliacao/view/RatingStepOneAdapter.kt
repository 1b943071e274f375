/*
 * Binds a list of motives as checkable cards and allows at most qtdMotivadores of them to be
 * checked at once. Check state is kept per adapter position in checkedPositions, so recycled rows
 * are restored on bind. listCount holds one entry per checked row and works as a counter. Each
 * accepted check or uncheck is reported to clickListener by position, and the counter list is
 * reported after every change.
 */
package br.com.norbeno.norbeno.modules.avaliacao.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.databinding.RatingListSelectedItemBinding
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Motivador

class RatingStepOneAdapter(
    val list: List<Motivador>?, var clickListener: RecyclerViewClickListener, var qtdMotivadores: Int
)
    : RecyclerView.Adapter<RatingStepOneAdapter.RatingViewHolder>() {

    /**
     * One element of value 1 per checked row; its size is the number of checked motives.
     */
    val listCount = mutableListOf<Int>()
    val listForeign = MutableLiveData<Int>()
    /**
     * Positions currently checked; a rebound holder takes its checkbox state from here.
     */
    private val checkedPositions = mutableSetOf<Int>()

    /**
     * Callbacks the hosting screen implements to follow selection changes.
     */
    interface RecyclerViewClickListener {
        fun recyclerViewListChecked(position: Int)
        fun recyclerViewListUnChecked(position: Int)
        fun recyclerViewListCount(position: List<Int>)
    }

    inner class RatingViewHolder(val binding: RatingListSelectedItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View?) {
            clickListener.recyclerViewListChecked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val binding = RatingListSelectedItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        holder.binding.apply {
            // Both lines require a non-null list with an item at position.
            tvMotive.text = list?.get(position)!!.titulo
            tvDescMotive.text = list!![position].descricao
        }

        with(holder.binding) {

            cardMotive.setBackgroundResource(R.drawable.background_transparente_borda_cinza)
            cardMotive.setBackgroundResource(R.drawable.background_transparente_borda_cinza)
            cardMotive.setBackgroundResource(R.drawable.background_transparente_borda_cinza)
            cardMotive.setBackgroundResource(R.drawable.background_transparente_borda_cinza)
            // Detached first so that setting isChecked for the new position does not fire the
            // listener left by this holder's previous bind.
            checkMotive.setOnCheckedChangeListener(null)
            checkMotive.isChecked = checkedPositions.contains(position)
            if (checkMotive.isChecked) setChecked(binding = holder.binding) else setUnchecked(binding = holder.binding)

            // Allows at most qtdMotivadores motives to be checked at once
            checkMotive.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Example with qtdMotivadores = 2 and two rows checked: a third check finds
                    // count 2, not below 2, so the box is reset to false. That reset re-enters
                    // this listener as unchecked, and since the position was never added to
                    // checkedPositions, no uncheck callback or counter change follows.
                    if (listCount.count() < qtdMotivadores) {
                        clickListener.recyclerViewListChecked(holder.position)
                        listCount.add(1)
                        checkedPositions.add(holder.position)
                        setChecked(binding = holder.binding)
                    } else {
                        holder.binding.checkMotive.isChecked = false
                    }
                } else if (checkedPositions.remove(holder.position)) {
                    setUnchecked(binding = holder.binding)
                    clickListener.recyclerViewListUnChecked(holder.position)
                    // Removes one element equal to 1, not the item at index 1.
                    listCount.remove(1)
                }
                // Runs after every change, including rejected checks.
                clickListener.recyclerViewListCount(listCount)
            }
        }

    }


    private fun setChecked(binding: RatingListSelectedItemBinding) {
        with(binding) {

            cardMotive.setBackgroundResource(R.drawable.background_laranja_rating)
            tvMotive.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor("#FFFFFF")
                )
            )
            tvDescMotive.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor("#FFFFFF")
                )
            )
        }
    }

    private fun setUnchecked(binding: RatingListSelectedItemBinding) {
        with(binding) {
            cardMotive.setBackgroundResource(R.drawable.background_transparente_borda_cinza)
            tvMotive.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor("#0054B8")
                )
            )
            tvDescMotive.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor("#868686")
                )
            )
        }
    }

    fun setCheckCallBack(list: Int) {
        // Stores the value in listForeign; the cap applied by the check listener is
        // qtdMotivadores.
        listForeign.value = list
    }

    override fun getItemCount(): Int {
        return list!!.size
    }
}
