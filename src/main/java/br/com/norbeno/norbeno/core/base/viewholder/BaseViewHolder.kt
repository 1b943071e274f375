/*
 * Shared base type that all list view holders in the app extend.
 */
package br.com.norbeno.norbeno.core.base.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
