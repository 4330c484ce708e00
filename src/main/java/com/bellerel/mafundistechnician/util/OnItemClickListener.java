/*
 * Callback interface whose implementers must supply all three methods, including an
 * AdapterView-shaped onItemClick and an item-count report.
 */
package com.bellerel.mafundistechnician.util;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemClickListener {
    void onItem_Click(View view, int id);

    void countListItem(int listItemCount);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
