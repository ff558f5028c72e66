// Stand-in for the HiAnalytics SDK's upload task: posts the compressed request with OkHttp.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpReportTask implements ReportTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final byte[] body;
    private final String url;
    private final String tag;
    private final String type;
    private final String requestId;
    private final List<Event> events;

    public HttpReportTask(byte[] body, String url, String tag, String type, String requestId, List<Event> events) {
        this.body = body;
        this.url = url;
        this.tag = tag;
        this.type = type;
        this.requestId = requestId;
        this.events = events;
    }

    @Override
    public void run() {
        Request request = new Request.Builder().url(url)
                .header("servicetag", tag).header("requestid", requestId)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (response.isSuccessful()) {
                return;
            }
        } catch (IOException | IllegalArgumentException e) {
            // not sent: kept for a later attempt below
        }
        TaskDispatcher.FallbackSender.submit(new FallbackTask(tag, requestId, type, events));
    }
}
