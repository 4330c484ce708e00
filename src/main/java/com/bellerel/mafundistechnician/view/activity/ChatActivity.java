package com.bellerel.mafundistechnician.view.activity;

import android.support.v7.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {
}
