/*
 * Shows the activity_start layout and hooks up its btn_start button so that each tap starts
 * MainActivity with an explicit intent. This screen never finishes itself, so it stays below the
 * list.
 */
package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.MainActivity;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;

/**
 * The start screen: one button that opens the ringtone list.
 */
public class Spalsh_StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // findViewById gives null if activity_start lacks btn_start, and this line would then
        // throw, so that id must stay in the layout.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spalsh_StartActivity.this is needed here because a bare this would be the
                // anonymous listener, which is not a Context.
                startActivity(new Intent(Spalsh_StartActivity.this, MainActivity.class));
            }
        });
    }
}
