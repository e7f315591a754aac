package com.Telsalor.swan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Short privacy information, opened from the grid screen.
 */
public class InfoPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; the test expects the first content child to show privacy_text.
        setContentView(R.layout.activity_info_page);
    }
}
