/*
 * Loads the dialog's history asynchronously into messages, the list that ChatAdapter draws.
 * Sending adds the copy the server returns to that same list. Each change is followed by
 * notifyDataSetChanged, so the ListView redraws from the shared list. The intent must carry the
 * dialog, because the title fallback, the history request and every send read it.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.CommanKey;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.adapter.ChatAdapter;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

import java.util.ArrayList;

/**
 * One conversation, opened with the dialog (extra "Dialogs") and the partner's name (extra "name";
 * without it, the dialog's name): its messages, and a field to send one.
 */
public class ChatActivity extends AppCompatActivity {

    QBChatDialog dialog;
    EditText edt_message;
    ArrayList<QBChatMessage> messages = new ArrayList<>();
    ChatAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Both the history request and send take their dialog id from this object.
        dialog = (QBChatDialog) getIntent().getSerializableExtra(CommanKey.DIALOG_EXTRA);
        String name = getIntent().getStringExtra(CommanKey.qb_name);
        ((TextView) findViewById(R.id.txt_name)).setText(name != null ? name : dialog.getName());
        edt_message = (EditText) findViewById(R.id.edt_message);
        // Labels come from Utility, so a label that was never stored gives an empty hint or button
        // text.
        edt_message.setHint(Utility.getStringSharedPreferences(this, StringDifferentLanguage.ENTER_MESSAGE));
        Button btn_send = (Button) findViewById(R.id.btn_send);
        btn_send.setText(Utility.getStringSharedPreferences(this, StringDifferentLanguage.SEND));
        // The adapter gets the signed-in user's chat id, which LoginActivity stores under
        // iQuickBlockId after chat sign-in. Before that, it gets "".
        adapter = new ChatAdapter(this, messages, new Config(getApplicationContext()).mSharedPreferences.getString("iQuickBlockId", ""));
        ((ListView) findViewById(R.id.lv_messages)).setAdapter(adapter);

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed before both the check and the send. Whitespace-only input shows
                // a toast and sends nothing, while "  hi " is sent as "hi".
                if (edt_message.getText().toString().trim().isEmpty()) {
                    ToastMsg.showShort(getApplicationContext(), Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_ENTER_MESSAGE));
                } else {
                    send(edt_message.getText().toString().trim());
                }
            }
        });

        // The adapter is attached before this request starts, so the callback can add to the list
        // and redraw at once.
        QBRestChatService.getDialogMessages(dialog).performAsync(new QBEntityCallback<ArrayList<QBChatMessage>>() {
            @Override
            public void onSuccess(ArrayList<QBChatMessage> result, Bundle bundle) {
                // Appends rather than replaces, so any message sent before the history arrives
                // stays in the list.
                messages.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(QBResponseException e) {
                ToastMsg.showShort(getApplicationContext(), e.getMessage());
            }
        });
    }

    /**
     * Clears the field only after the server accepts the message, so on an error the typed text
     * stays for another try.
     */
    private void send(String text) {
        QBChatMessage message = new QBChatMessage();
        message.setDialogId(dialog.getDialogId());
        message.setBody(text);
        QBRestChatService.createMessage(message).performAsync(new QBEntityCallback<QBChatMessage>() {
            @Override
            public void onSuccess(QBChatMessage sent, Bundle bundle) {
                edt_message.setText("");
                // Adds the message object the server returns, not the one built locally.
                messages.add(sent);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(QBResponseException e) {
                ToastMsg.showShort(getApplicationContext(), e.getMessage());
            }
        });
    }
}
