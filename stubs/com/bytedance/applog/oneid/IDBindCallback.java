// Stand-in for AppLog's id-binding callback type (a type only here).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
