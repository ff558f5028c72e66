// Stand-in for the HiAnalytics SDK's task interface run by the dispatchers.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public interface ReportTask extends Runnable {
}
