/*
 * Phone numbers are plain strings compared by value, so an edited number shows as a removed row
 * plus a new one, never an in-place change.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class TelefoneDiffUtil : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

}
