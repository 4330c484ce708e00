/*
 * Backs the conversation list: getView reuses or inflates a list_user row, sets the dialog's name,
 * and loads the matching photo URL with Picasso. Dialogs and photos are two parallel lists that
 * are matched only by index.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.quickblox.chat.model.QBChatDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The conversations: each row is a dialog's name and the photo at the same position in the photo
 * list, if it holds one. Items are the dialogs.
 */
public class UserListAdapter extends BaseAdapter {

    Context context;
    ArrayList<QBChatDialog> dialogs;
    ArrayList<String> photos;

    public UserListAdapter(Context context, ArrayList<QBChatDialog> dialogs, ArrayList<String> photos) {
        this.context = context;
        this.dialogs = dialogs;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return dialogs.size();
    }

    @Override
    public Object getItem(int i) {
        return dialogs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_user, parent, false);
        }
        ((TextView) view.findViewById(R.id.txt_name)).setText(dialogs.get(i).getName());
        // The bounds check lets the photo list be shorter than the dialog list, and a null or
        // empty entry skips the load; with three dialogs and two photos, for example, the third
        // row loads no picture.
        if (i < photos.size() && photos.get(i) != null && !photos.get(i).equals(""))
            Picasso.with(context).load(photos.get(i)).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2)
                    .into((ImageView) view.findViewById(R.id.img_user));
        return view;
    }
}
