// Stand-in for HMS Network Kit's AI report task: hands the stats to the analytics helper.
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

import java.util.HashMap;

public final class ReportTask implements Runnable {
    private final HashMap<String, String> event;

    public ReportTask(HashMap<String, String> event) {
        this.event = event;
    }

    @Override
    public void run() {
        HianalyticsHelper.getInstance().onEvent(event);
    }
}
