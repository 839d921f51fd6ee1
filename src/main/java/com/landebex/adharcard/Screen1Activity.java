package com.landebex.adharcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Shown on the first run only: the tap stores the first-time flag, which SplashActivity then reads
 * as "not the first run", and goes on to SkipActivity.
 */
public class Screen1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen1);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppPrefs(Screen1Activity.this).setisFirstTime("false");
                startActivity(new Intent(Screen1Activity.this, SkipActivity.class));
                finish();
            }
        });
    }
}
