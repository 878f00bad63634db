package app.layout;

import android.view.View;

import bridge.TextLookup;

import com.brivoria.jsbridge.DzqGameActivity;
import com.brivoria.jsbridge.R;

import org.json.JSONObject;

public class GameViewController {

    /**
     * Hides the loading views, starts the game and shows the game container
     */
    public void showGame(JSONObject JSON){
        // Hide loading bar
        DzqGameActivity.instance.findViewById(R.id.dzp_pro_bar).setVisibility(View.GONE);
        DzqGameActivity.instance.findViewById(R.id.dzp_pro_label).setVisibility(View.GONE);

        // Start game
        launchGame();

        // show game container
        DzqGameActivity.instance.findViewById(R.id.dzp_Wiew).setVisibility(View.VISIBLE);
    }

    /**
     * Sends an event to the game activity
     */
    private void launchGame(){
        DzqGameActivity.instance.sendEvent(TextLookup.decode("", ""));
    }
}
