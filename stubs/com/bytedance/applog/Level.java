// Stand-in for AppLog's log level type (a type only here).
package com.bytedance.applog;

public enum Level {
}
