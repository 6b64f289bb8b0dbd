/*
 * Shows the win screen full screen with no action bar, and from its button handler starts a new
 * MainGameActivity and closes itself.
 */
package prashant.android.lenovo.gameofthrones;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

public class GameWon extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_won);
        getSupportActionBar().hide(); // hide the title bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The public method taking a View is the form a layout onClick attribute needs; finish()
     * removes this screen from the back stack, so pressing Back in the new game does not return
     * here.
     */
    public void PlayAgain(View view){
        Intent intent = new Intent(this,MainGameActivity.class);
        startActivity(intent);
        finish();
    }
}
