package com.bytedance.sdk.commonsdk.biz.proguard.voicewave;

import com.huawei.hms.mlplugin.asr.view.VoiceWaveView;

public final class VoiceWaveHolder implements WaveSource {

	public final VoiceWaveView waveView;

	/**
	 * Stores the given view; the final field is never reassigned.
	 */
	public VoiceWaveHolder(VoiceWaveView view) {
		this.waveView = view;
	}
}
