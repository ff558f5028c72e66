// Stand-in for HMS ML Kit's speech capture screen: a prompt line over a voice wave.
package com.huawei.hms.mlplugin.asr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.voicewave.VoiceWaveHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.voicewave.WaveSource;
import com.huawei.hms.mlplugin.asr.view.EllipsizeTextView;
import com.huawei.hms.mlplugin.asr.view.VoiceWaveView;

/**
 * onCreate here only lays out the prompt line and the wave, starting no recognition, unlike ML
 * Kit's capture screen, which recognizes speech and returns the text.
 */
public class MLAsrCaptureActivity extends Activity {
    // The last status whose prompt the screen showed.
    public static int u;

    public EllipsizeTextView q;
    public WaveSource p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        q = new EllipsizeTextView(this);
        VoiceWaveView waveView = new VoiceWaveView(this);
        p = new VoiceWaveHolder(waveView);
        root.addView(q);
        root.addView(waveView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
        setContentView(root);
    }

    public static String c(MLAsrCaptureActivity activity, int status) {
        u = status;
        switch (status) {
            case 1:
                return "Please speak";
            case 2:
                return "No sound heard";
            case 6:
                return "Cannot understand";
            case 7:
                return "No network";
            case 9:
                return "Recognizing";
            default:
                return "Service unavailable";
        }
    }
}
