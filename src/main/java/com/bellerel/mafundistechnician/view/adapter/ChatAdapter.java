/*
 * Adapts a list of chat messages to a ListView, with one TextView row per message aligned by its
 * sender. The adapter keeps the caller's list itself, so additions show once the owner calls
 * notifyDataSetChanged.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.quickblox.chat.model.QBChatMessage;

import java.util.List;

/** A dialog's messages, one per row: the technician's own at the right, the partner's at the left. */
public class ChatAdapter extends BaseAdapter {

    Context context;
    List<QBChatMessage> messages;
    String ownId;

    public ChatAdapter(Context context, List<QBChatMessage> messages, String ownId) {
        this.context = context;
        this.messages = messages;
        this.ownId = ownId;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled row is reused when one is given; the root of the row layout must itself be a
        // TextView or the cast fails.
        TextView message = (TextView) (view != null ? view : LayoutInflater.from(context).inflate(R.layout.list_chat_message, parent, false));
        message.setText(messages.get(i).getBody());
        // The numeric sender id is compared as text with ownId, so sender 42 against ownId "42"
        // puts the row at END.
        message.setGravity(String.valueOf(messages.get(i).getSenderId()).equals(ownId) ? Gravity.END : Gravity.START);
        return message;
    }
}
