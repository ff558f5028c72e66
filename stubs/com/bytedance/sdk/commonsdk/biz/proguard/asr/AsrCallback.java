// Stand-in for the speech SDK's task listener: hands the task's results, speech end and errors to its engine.
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

public final class AsrCallback {
    public final AsrEngine engine;

    public AsrCallback(AsrEngine engine) {
        this.engine = engine;
    }

    public void onSpeechEnd(long elapsedRealtime) {
        AsrSession session = engine.session;
        if (session != null) {
            session.end();
        }
        AsrTask task = engine.worker;
        if (task != null) {
            task.endSpeech();
        }
    }

    public void onResult(AsrResult result) {
        engine.mainExecutor.execute(new AsrEngine.ResultDispatcher(engine.listener, result));
    }

    public void onError(AsrError error) {
        engine.mainExecutor.execute(new AsrEngine.ResultDispatcher(engine.listener, error, null));
    }
}
