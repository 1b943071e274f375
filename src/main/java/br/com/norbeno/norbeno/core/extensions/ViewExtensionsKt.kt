/*
 * Visibility shortcuts.
 */
package br.com.norbeno.norbeno.core.extensions

import android.view.View

/**
 * Passing false uses GONE, so the view takes no layout space.
 */
fun View.toggle(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}
