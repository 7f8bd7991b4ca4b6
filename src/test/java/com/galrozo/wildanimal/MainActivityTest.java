/*
 * Launches the app's launcher activity under Robolectric and uses the per-tag logs that the
 * UnityPlayer and middleClass stubs write to check what reaches Unity and the ad SDK on start, on
 * lifecycle changes, on back, on ad requests and on event logging, plus the service button's
 * layout and dialog. Tests that compare whole log lists clear the log first so that the startup
 * entries drop out.
 */
package com.galrozo.wildanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.cybt.mndkl.mi.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<? extends MainActivity> controller;
    private MainActivity activity;
    private ViewGroup content;

    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the class from the launch intent tests whatever the manifest launches, and
        // asSubclass fails setup if that class is not a MainActivity.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through creation to a resumed, visible state, so the logs
        // already hold the startup calls.
        controller = Robolectric.buildActivity(launcher.asSubclass(MainActivity.class), intent).setup();
        activity = controller.get();
        content = activity.findViewById(android.R.id.content);
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text for one tag, in the order it was logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startShowsUnityPlayerAndInitsAdSdkWithoutServiceButton() {
        assertTrue(activity.getApplication() instanceof MyGameApp);
        // Startup order: the player is created, the gift state is sent to Unity, and then the
        // player resumes.
        assertEquals(List.of("create", "UnitySendMessage PlatformSetting.SetAllGiftState 1", "resume"),
                logs("UnityPlayer"));
        assertTrue(logs("middleClass").contains("init"));
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void lifecycleReachesAdSdkAndUnityPlayer() {
        ShadowLog.clear();
        // stop() adds no entry to either log, so only pause, resume and destroy appear.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("onPause", "onResume", "onPause", "onDestroy"), logs("middleClass"));
        assertEquals(List.of("pause", "resume", "pause", "destroy"), logs("UnityPlayer"));
    }

    @Test
    public void backKeyExitsThroughAdSdkThenFinishes() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(logs("middleClass").contains("otherExit"));
        // The stub's otherExit never calls its callback, so the finish checked here does not come
        // through ExitGame.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showAdRepliesByPositionKind() {
        ShadowLog.clear();
        activity.unityShowAd("MissionComplete", "Game", "OnAd");
        activity.unityShowAd("Reborn", "Game", "OnAd");
        activity.unityShowAd("Unknown", "Game", "OnAd");
        // MissionComplete maps to an interstitial and Reborn to a video, while an unknown position
        // reaches neither the SDK nor Unity. Each handled position goes back to gameObject.method
        // as the position plus "|0".
        assertEquals(List.of("InsertAD", "Video"), logs("middleClass"));
        assertEquals(List.of("UnitySendMessage Game.OnAd MissionComplete|0", "UnitySendMessage Game.OnAd Reborn|0"),
                logs("UnityPlayer"));
    }

    @Test
    public void adIsEnabled() {
        assertTrue(activity.unityIsEnabledAd("Reborn"));
    }

    @Test
    public void eventLogTakesValueOrMap() {
        activity.unityLogEvent("start", "1");
        LogEventMap map = activity.unityLogEventMap();
        map.put("level", "3");
        activity.unityLogEvent("levelEnd", map);
        // Each entry reads as the name, two spaces, a bar, then the value or the map's toString.
        // The map holds one entry, so HashMap ordering cannot change the text.
        assertEquals(List.of("start  | 1", "levelEnd  | {level=3}"), logs("EventLog"));
    }

    @Test
    public void serviceButtonOpensContactDialog() {
        activity.addBtn();
        // The button is at index 1 because the player already sits at index 0 of the content
        // frame.
        Button button = (Button) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());

        // The click must open an AlertDialog with this title and contact text, and the dialog is
        // not cancelable, so back does not dismiss it.
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("客服QQ：123456789"));
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
