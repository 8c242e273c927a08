/*
 * Shows a splash layout for six seconds, then opens the main conversion screen.
 */
package com.evvevel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreenOne extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen_one);

        // Handler with no arguments binds to the current thread's looper, here the main thread, so
        // the delayed task runs on the UI thread after 6000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                Intent i = new Intent(SplashScreenOne.this, MainActivity.class);
                startActivity(i);
                // Removes the splash screen from the back stack, so Back from the main screen does
                // not return here.
                finish();
            }
        }, 6000);
    }
}
