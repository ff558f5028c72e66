// Stand-in for AppLog's profile data type (a type only here).
package com.bytedance.sdk.commonsdk.biz.proguard.profile;

public class ProfileData {
}
