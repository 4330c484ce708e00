/*
 * List adapter for category rows that can be toggled on and off. Each row shows the category title
 * and is shaded grey when ProfilePagetwoFragment.Selected marks its position "true". A tap flips
 * the "true"/"false" flag in SELECTED at the same index, asks for a redraw and then reports the
 * view and position to the OnTechniciantypeclick callback. SELECTED is held by reference, so the
 * flipped flags are visible to whoever passed the list in.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.event.OnTechniciantypeclick;
import com.bellerel.mafundistechnician.view.fragment.ProfilePagetwoFragment;
import com.bellerel.mafundistechnician.vo.category.Datum;

import java.util.ArrayList;
import java.util.List;

public class CaegorylistAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflter;
    List<Datum> categorylist=new ArrayList<>();
    LayoutInflater inflater;
    /**
     * "true"/"false" flags, one per category position, written by the row click listener.
     */
    ArrayList<String> SELECTED;
    OnTechniciantypeclick mClick;

    public CaegorylistAdapter(Context context, List<Datum> categorylist, ArrayList<String> selected,
                              OnTechniciantypeclick mClick) {
        this.context=context;
        this.categorylist=categorylist;
        inflter = (LayoutInflater.from(context));
        SELECTED=selected;
        this.mClick=mClick;
    }

    @Override
    public int getCount() {
        return categorylist.size();
    }

    @Override
    public Object getItem(int i) {
        return categorylist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the passed-in view is not reused.
        View view1 = inflter.inflate(R.layout.custlist_spinner_item, null);
        final TextView names = (TextView) view1.findViewById(R.id.text_spn);
        names.setText(categorylist.get(i).getTTitle());
        // SELECTED needs at least as many entries as categorylist, or get(i) throws
        // IndexOutOfBoundsException.
        Log.e("truefalse", SELECTED.get(i)+" "+i);

        // Shading reads the static ProfilePagetwoFragment.Selected list, not SELECTED; both are
        // indexed by the same position i.
        if( ProfilePagetwoFragment.Selected.get(i)=="true") {
            names.setBackgroundColor(Color.parseColor("#b8b8b8"));
        }
        else{
            names.setBackgroundColor(Color.TRANSPARENT);
        }

        // toggles the selection state of the tapped item
        names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A flag that is neither "true" nor "false" is left as it is, but the redraw and
                // the callback below still happen.
                if(SELECTED.get(i)=="true")
                    SELECTED.set(i,"false");
                else if(SELECTED.get(i)=="false")
                    SELECTED.set(i,"true");
                // The redraw is requested before the callback runs, with the flag already flipped.
                notifyDataSetChanged();
                mClick.OnTechniciantypeclick(view,i);
            }
        });
        return view1;
    }


}
