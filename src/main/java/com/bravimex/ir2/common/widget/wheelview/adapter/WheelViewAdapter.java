package com.bravimex.ir2.common.widget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data source for a wheel: an item count, a view per index, and observer registration so the wheel
 * can react when the data changes.
 */
public interface WheelViewAdapter {

    /**
     * Returns count of item
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Returns view for specified item
     *
     * @param index       the item index
     * @param convertView the old view to reuse if possible
     * @param parent      parent view returned item view will be added to
     * @return the wheel item View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Counterpart of getItem without an index; convertView and parent play the same roles as
     * there.
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter. An adapter changes when the data it represents is
     * updated, inserted, or removed.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
