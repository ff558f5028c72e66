// Stand-in for HiAnalytics hatool's device-id kind (the order is read by ordinal).
package com.huawei.hms.hatool;

public enum d0 {
    IMEI, UDID, SN, EMPTY
}
