package com.bravimex.ir2.mall;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Holds no state; it only shows activity_main.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
