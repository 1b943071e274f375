/*
 * Adds gaps between the items of a RecyclerView grid. Items past the first row get the full
 * spacing above. Inner side edges get half the spacing each, so two neighbours add up to one full
 * gap, and outer edges get none. The spacing passed in is converted from density-independent units
 * to pixels once, at construction.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLayoutDecorator(spacing: Int) : RecyclerView.ItemDecoration() {

    val pixelSpacing = spacing.toPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val totalSpanCount = getTotalSpanCount(parent)
        val itemSpanSize = getItemSpanSize(parent, itemPosition)

        // Example with pixelSpacing 20 and 2 spans: position 0 gets left 0 and right 10, position
        // 1 gets left 10 and right 0, and position 2 gets top 20.
        outRect.top = if (isInTheFirstRow(itemPosition, totalSpanCount)) 0 else pixelSpacing
        outRect.left = if (isFirstInRow(itemPosition, totalSpanCount, itemSpanSize)) 0 else pixelSpacing / 2
        outRect.right = if (isLastInRow(itemPosition, totalSpanCount, itemSpanSize)) 0 else pixelSpacing / 2
        outRect.bottom = 0
    }

    private fun isInTheFirstRow(position: Int, totalSpanCount: Int): Boolean {
        return position < totalSpanCount
    }

    private fun isFirstInRow(position: Int, totalSpanCount: Int, spanSize: Int): Boolean {
        // An item spanning the whole row is always first. Otherwise the modulo test treats each
        // position as one cell, so with 3 spans positions 0, 3 and 6 are first.
        return totalSpanCount == spanSize || position % totalSpanCount == 0
    }

    private fun isLastInRow(position: Int, totalSpanCount: Int, spanSize: Int): Boolean {
        //If the position of the next item is 'First' then this must be 'Last'!
        return isFirstInRow(position + 1, totalSpanCount, spanSize)
    }

    private fun getTotalSpanCount(parent: RecyclerView): Int {
        // Any layout manager other than GridLayoutManager counts as one column, so every item is
        // both first and last in its row and gets no side gaps.
        return (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
    }

    private fun getItemSpanSize(parent: RecyclerView, position: Int): Int {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        return layoutManager?.spanSizeLookup?.getSpanSize(position) ?: 1
    }

    fun Int.toPx(): Int {
        // Uses the system density, so spacing 8 at density 2.75 gives 22 px, with any fraction
        // truncated.
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale).toInt()
    }
}
