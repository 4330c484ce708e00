package com.bellerel.mafundistechnician.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bellerel.mafundistechnician.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
