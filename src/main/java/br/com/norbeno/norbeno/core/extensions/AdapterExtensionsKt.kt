/*
 * Inflates a layout resource into a view for a parent view group.
 */
package br.com.norbeno.norbeno.core.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutId: Int, context: Context = getContext()) : View{
    // Passing false for attachToRoot uses the parent only for layout params and leaves it to the
    // RecyclerView to attach the view.
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}
