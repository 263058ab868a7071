/*
 * Passed to an ItemTouchHelper, this callback allows only vertical drags. Each time one row passes
 * another, it hands the two positions to the adapter if that adapter implements
 * OnItemMoveListener.
 */
package com.sybenex.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Lets rows be dragged up and down; the RecyclerView's adapter hears of each move. */
class GroupListTouchHelper : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        (recyclerView.adapter as? OnItemMoveListener)?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returns true even when the adapter is not a listener, so the drag carries on either way.
        return true
    }

    /**
     * The swipe flags are 0, so this is never reached.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    interface OnItemMoveListener {
        fun onItemMove(fromPosition: Int, toPosition: Int)
    }
}
