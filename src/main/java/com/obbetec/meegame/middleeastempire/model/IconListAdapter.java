/*
 * List adapter for a select-dialog layout that puts an icon drawable at the start of each item's
 * text row.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class IconListAdapter extends ArrayAdapter<String> {

    private List<Integer> iconIds;

    public IconListAdapter(Context context, String[] items, Integer[] iconIds) {
        super(context, android.R.layout.select_dialog_item, items);
        // Arrays.asList gives a fixed-size view backed by the array, so the adapter sees later
        // writes to it.
        this.iconIds = Arrays.asList(iconIds);
    }

    public IconListAdapter(Context context, List<String> items, List<Integer> iconIds) {
        super(context, android.R.layout.select_dialog_item, items);
        this.iconIds = iconIds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Resources r = getContext().getResources();
        float dp = r.getDisplayMetrics().density;
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        // Icons match items by position, so iconIds needs at least as many entries as items or get
        // throws; the zeros leave top, right and bottom without a drawable.
        text.setCompoundDrawablesWithIntrinsicBounds(iconIds.get(position), 0, 0, 0);
        // Converts 5 dp to pixels and rounds: density 2.0 gives 10.5, cast down to 10.
        text.setCompoundDrawablePadding((int)(5*dp + 0.5f));

        return view;
    }
}
