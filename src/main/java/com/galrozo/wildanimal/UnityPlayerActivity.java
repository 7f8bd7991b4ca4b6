/*
 * Builds a UnityPlayer in onCreate, makes it the whole content view, and forwards resume, pause
 * and destroy to it in the order the activity receives them.
 */
package com.galrozo.wildanimal;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Shows the Unity player and passes the lifecycle on to it.
 */
public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before the activity's own teardown runs.
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
