// Stand-in for AppLog's view exposure manager type (a type only here).
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
