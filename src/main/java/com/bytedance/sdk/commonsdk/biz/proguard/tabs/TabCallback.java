/*
 * Notified with a tab's index on selection; reselection carries no index.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tabs;

public interface TabCallback {
	 void onTabSelected(int index);
     void onTabReselected();
}
