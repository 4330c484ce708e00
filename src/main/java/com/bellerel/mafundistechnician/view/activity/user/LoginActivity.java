package com.bellerel.mafundistechnician.view.activity.user;

import android.support.v7.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
