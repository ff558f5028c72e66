/*
 * Supplies, as a CustomTabEntity, the drawable resource ids for a tab's selected and unselected
 * icons, plus its title text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tabs;

import androidx.annotation.DrawableRes;
import com.flyco.tablayout.listener.CustomTabEntity;

public interface IconTabEntity extends CustomTabEntity {

    /**
     * 获取未选中的icon
     *
     * @return drawable_id
     */
    @DrawableRes
    int getTabUnselectedIcon();

    /**
     * 获取选中的icon
     *
     * @return drawable_id
     */
    @DrawableRes
    int getTabSelectedIcon();


    /**
     * 获取tab的title
     *
     * @return title
     */
    String getTabTitle();
}
