/*
 * Shows the activity_eta layout as this screen's content once the superclass has finished its own
 * onCreate setup.
 */
package com.brivoria.jsbridge.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivoria.jsbridge.R;

public class EtaActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eta);
    }
}
