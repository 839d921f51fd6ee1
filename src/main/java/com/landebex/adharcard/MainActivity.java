package com.landebex.adharcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Home screen: a banner slot and the button that opens the menu. Back asks through ExitDialog,
 * which reads this screen through the static context.
 */
public class MainActivity extends AppCompatActivity {

    static MainActivity context;
    RelativeLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;

        banner = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(this, banner);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ListActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        new ExitDialog(this, this).show();
    }
}
