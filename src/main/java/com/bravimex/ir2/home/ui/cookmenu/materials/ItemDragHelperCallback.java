/*
 * Supports reordering the rows of a RecyclerView by dragging. Grid layouts can be dragged in four
 * directions and other layouts only up and down. Swiping is turned off, and a row cannot be moved
 * onto a row of a different view type. Each accepted move goes to the adapter when it implements
 * OnItemMoveListener. View holders that implement OnDragVHListener are told when a drag starts and
 * when it ends.
 */
package com.bravimex.ir2.home.ui.cookmenu.materials;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 实现拖拽动作的Callback类
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid and staggered grid layouts place neighbours beside a row as well as above and below
        // it, so only they get LEFT and RIGHT.
        if (layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        // A swipe flag of zero, together with isItemViewSwipeEnabled returning false, means rows
        // are never swiped away.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Keeps a row from being dropped onto a different kind of row, such as the header view
        // that the materials list adds in front of its rows.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(
                    source.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper that the swap happened, so the drag carries on from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        // 不在闲置状态
        if (i != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof OnDragVHListener) {
                OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
                itemViewHolder.onItemSelected(viewHolder.getAdapterPosition());
            }
        }
        super.onSelectedChanged(viewHolder, i);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
            // clearView runs once the drag has settled, so the holder can undo here whatever it
            // changed in onItemSelected.
            itemViewHolder.onItemFinish(viewHolder.getAdapterPosition());
        }
        super.clearView(recyclerView, viewHolder);

    }
}
