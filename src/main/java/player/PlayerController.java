package player;

import android.view.View;

import com.bytedance.volc.voddemo.impl.R;

/**
 * The feed's speed indicator, shown while playback runs faster.
 */
public class PlayerController {
    public View speedIndicator;

    public PlayerController(View view) {
        speedIndicator = view.findViewById(R.id.bottomBarCardSpeedIndicator);
    }

    public void showSpeedIndicator(boolean show) {
        speedIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
