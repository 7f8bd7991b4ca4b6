/*
 * Hosts the Unity game and connects it to the middleClass singleton. Each lifecycle event and each
 * back-key press is forwarded to middleClass with one shared MiddleOnCallBack. Unity calls
 * unityShowAd to start an interstitial or a rewarded video, and a reply goes back through
 * UnitySendMessage. The event-log methods only write to logcat. When the package name does not end
 * in "mi", a floating button opens a support-contact dialog.
 */
package com.galrozo.wildanimal;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.cybt.mndkl.mi.R;
import com.unity3d.player.UnityPlayer;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The string "1" is sent to SetAllGiftState on the PlatformSetting object once
        // super.onCreate has made the player.
        UnityPlayer.UnitySendMessage("PlatformSetting", "SetAllGiftState", "1");
        // Runs after super.onCreate, so the player already exists, and passes the activity as both
        // of its first two arguments.
        middleClass.getInstance().init(this,this,true,false);

        // The support button is added only for packages whose name does not end with "mi".
        if (!getPackageName().endsWith("mi")){
            addBtn();
        }

    }

    /**
     * The same instance goes to onResume, onPause, onDestroy and the back-key path, so the middle
     * layer sees one callback object throughout.
     */
    MiddleOnCallBack onCallBack=new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean exit) {

        }

        @Override
        public void FiveOnSet(String msg,boolean exit) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this,onCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this,onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按退出键的时候执行
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The middle layer is told first, and super.onKeyDown still runs afterwards, so the
            // default back handling stays in place.
            middleClass.getInstance().otherExit(onCallBack);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void unityShowAd(String adPosition, final String monoBehaviorName, final String callbackName) {
        Log.d("AdPosition", "广告点 : " + adPosition);
        final int SuccessAndResult = 0;

        // The reply joins the position and the result code, so "Reborn" gives "Reborn|0".
        final String SuccessAndResultReply = String.format("%s|%d", adPosition, SuccessAndResult);
        // Interstitial positions reply at once without waiting on the ad. Video positions reply
        // only when ADreward reports true. Any other position gets no reply at all.
        if (adPosition.equals("MissionComplete") || adPosition.equals("SkinTrial") || adPosition.equals("RestartGame") || adPosition.equals("BloodBottle") || adPosition.equals("ClicktMap") || adPosition.equals("ClickIcon") || adPosition.equals("SkinBuy")) {
            middleClass.getInstance().InsertAD(false);
            UnityPlayer.UnitySendMessage(monoBehaviorName, callbackName, SuccessAndResultReply);
        } else if (adPosition.equals("Reborn") || adPosition.equals("GiftPackage") || adPosition.equals("DoubleUpgradeAward") || adPosition.equals("DoubleMissionAward")) {
            middleClass.getInstance().Video(true, new MiddleADCallBack() {
                @Override
                public void ADreward(boolean reward) {
                    if (reward){
                        UnityPlayer.UnitySendMessage(monoBehaviorName, callbackName, SuccessAndResultReply);
                    }
                }
            });
        }

    }

    public boolean unityIsEnabledAd(String adPosition) {
        // Every position is reported as enabled.
        return true;
    }

    public LogEventMap unityLogEventMap() {
        return new LogEventMap();
    }

    public void unityLogEvent(String eventId, LogEventMap map) {
        // The logged value is whatever LogEventMap.toString produces.
        unityLogEvent(eventId, map.toString());
    }

    /**
     * For example, eventId "Start" with value "x" logs "Start  | x".
     */
    public void unityLogEvent(String eventId, String value) {
        String log=eventId+"  | "+value;
        Log.d("EventLog",log);
    }

    public void addBtn() {
        Button btn=new Button(this);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        btn.setBackgroundResource(R.drawable.kefu);
        layoutParams.gravity = (Gravity.LEFT | Gravity.BOTTOM);
        // The margins and the size are raw pixels, so the button looks larger or smaller depending
        // on screen density.
        layoutParams.leftMargin = 20;
        layoutParams.bottomMargin = 20;
        layoutParams.height = 80;
        layoutParams.width = 80;
        this.addContentView(btn, layoutParams);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setDialog();
            }
        });
    }

    void setDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle( "客服联系" ) ;

        // Not cancelable, so only OK closes the dialog, and the null listener simply dismisses it.
        builder.setCancelable(false).setPositiveButton("OK",null) ;

        builder.setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n" +
                " 客服QQ：123456789\n" +
                " 办公时间：08:00-19:00 (全年)");

        AlertDialog alert = builder.create() ;

        alert.show() ;
    }
}
