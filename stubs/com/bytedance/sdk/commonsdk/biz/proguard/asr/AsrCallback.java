// Stand-in for the speech SDK's task listener: hands the task's results, speech end and errors to its engine.
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

public final class AsrCallback {
    public final AsrEngine callback;

    public AsrCallback(AsrEngine engine) {
        this.callback = engine;
    }

    public void onSpeechEnd(long elapsedRealtime) {
        AsrSession session = callback.session;
        if (session != null) {
            session.end();
        }
        AsrTask task = callback.worker;
        if (task != null) {
            task.endSpeech();
        }
    }

    public void onResult(RecognizeParams result) {
        callback.mainExecutor.execute(new AsrEngine.ResultDispatcher(callback.listener, result));
    }

    public void onError(AsrError error) {
        callback.mainExecutor.execute(new AsrEngine.ResultDispatcher(callback.listener, error, null));
    }
}
