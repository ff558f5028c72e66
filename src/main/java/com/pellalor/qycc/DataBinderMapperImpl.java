/*
 * Maps this app's 29 layouts to their generated binding classes, both from a layout resource id
 * and from a root view's tag string, and lists the mappers of other modules it depends on.
 * getDataBinder first turns a layout id into a dense index from 1 to 29 through layoutIds. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * binding class for that index. getLayoutId runs the other way, from tag to layout id, through
 * LayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * BrIdLookup. The index numbers, the tag strings and the switch cases share one scheme, so adding
 * or renaming a layout means changing all of them together.
 */
package com.pellalor.qycc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.qycc.databinding.ActivityKnowledgeBindingImpl;
import com.pellalor.qycc.databinding.ActivityLoginBindingImpl;
import com.pellalor.qycc.databinding.ActivityMainBindingImpl;
import com.pellalor.qycc.databinding.ActivityPatentBindingImpl;
import com.pellalor.qycc.databinding.ActivityQueryAllBindingImpl;
import com.pellalor.qycc.databinding.ActivityQueryBindingImpl;
import com.pellalor.qycc.databinding.ActivityTrademarkBindingImpl;
import com.pellalor.qycc.databinding.DialogLoadingBindingImpl;
import com.pellalor.qycc.databinding.DialogMessageBindingImpl;
import com.pellalor.qycc.databinding.DialogQueryBindingImpl;
import com.pellalor.qycc.databinding.DialogTipBindingImpl;
import com.pellalor.qycc.databinding.FragmentCreationBindingImpl;
import com.pellalor.qycc.databinding.FragmentHistoryBindingImpl;
import com.pellalor.qycc.databinding.FragmentHomeBindingImpl;
import com.pellalor.qycc.databinding.FragmentMineBindingImpl;
import com.pellalor.qycc.databinding.FragmentReportBindingImpl;
import com.pellalor.qycc.databinding.FragmentShowBindingImpl;
import com.pellalor.qycc.databinding.FragmentShowResultBindingImpl;
import com.pellalor.qycc.databinding.FragmentToolBindingImpl;
import com.pellalor.qycc.databinding.FragmentVipBindingImpl;
import com.pellalor.qycc.databinding.ItemCreateBindingImpl;
import com.pellalor.qycc.databinding.ItemHistoryBindingImpl;
import com.pellalor.qycc.databinding.ItemHistoryNewBindingImpl;
import com.pellalor.qycc.databinding.ItemHomeKnowledgeBindingImpl;
import com.pellalor.qycc.databinding.ItemSearchHistoryBindingImpl;
import com.pellalor.qycc.databinding.ItemVipBindingImpl;
import com.pellalor.qycc.databinding.LayoutHeadBarBindingImpl;
import com.pellalor.qycc.databinding.LayoutToolbarBindingImpl;
import com.pellalor.qycc.databinding.VipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout resource id to a private index from 1 to 29, filled by the static block below; the
     * index picks the switch case in both getDataBinder overloads, and an absent key reads as 0
     * from SparseIntArray, which both overloads treat as a layout this mapper does not know.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Kept in its own nested class, so by Java's class-initialization rules its map is built on
     * the first use of LayoutIdLookup, such as the first getLayoutId call, rather than when the
     * outer class loads.
     */
    public static final class LayoutIdLookup {
        /**
         * Tag string to layout resource id; each key is the layout name wrapped as
         * "layout/<name>_0", the same literal getDataBinder requires on the root view of that
         * layout.
         */
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // Sized for the 29 layouts; the keys here must match the tag literals in the
            // getDataBinder switch, or getLayoutId and getDataBinder would disagree about which
            // tag belongs to which layout.
            HashMap<String, Integer> hashMap = new HashMap<>(29);
            layoutIdsByTag = hashMap;
            hashMap.put("layout/activity_knowledge_0", R.layout.activity_knowledge);
            hashMap.put("layout/activity_login_0", R.layout.activity_login);
            hashMap.put("layout/activity_main_0", R.layout.activity_main);
            hashMap.put("layout/activity_patent_0", R.layout.activity_patent);
            hashMap.put("layout/activity_query_0", R.layout.activity_query);
            hashMap.put("layout/activity_query_all_0", R.layout.activity_query_all);
            hashMap.put("layout/activity_trademark_0", R.layout.activity_trademark);
            hashMap.put("layout/dialog_loading_0", R.layout.dialog_loading);
            hashMap.put("layout/dialog_message_0", R.layout.dialog_message);
            hashMap.put("layout/dialog_query_0", R.layout.dialog_query);
            hashMap.put("layout/dialog_tip_0", R.layout.dialog_tip);
            hashMap.put("layout/fragment_creation_0", R.layout.fragment_creation);
            hashMap.put("layout/fragment_history_0", R.layout.fragment_history);
            hashMap.put("layout/fragment_home_0", R.layout.fragment_home);
            hashMap.put("layout/fragment_mine_0", R.layout.fragment_mine);
            hashMap.put("layout/fragment_report_0", R.layout.fragment_report);
            hashMap.put("layout/fragment_show_0", R.layout.fragment_show);
            hashMap.put("layout/fragment_show_result_0", R.layout.fragment_show_result);
            hashMap.put("layout/fragment_tool_0", R.layout.fragment_tool);
            hashMap.put("layout/fragment_vip_0", R.layout.fragment_vip);
            hashMap.put("layout/item_create_0", R.layout.item_create);
            hashMap.put("layout/item_history_0", R.layout.item_history);
            hashMap.put("layout/item_history_new_0", R.layout.item_history_new);
            hashMap.put("layout/item_home_knowledge_0", R.layout.item_home_knowledge);
            hashMap.put("layout/item_search_history_0", R.layout.item_search_history);
            hashMap.put("layout/item_vip_0", R.layout.item_vip);
            hashMap.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
            hashMap.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            hashMap.put("layout/vip_item_0", R.layout.vip_item);
        }
    }

    static {
        // Indices run from 1 to 29 with no gaps, and each must equal the case label that builds
        // the same layout's binding; 0 is left unused because SparseIntArray.get returns 0 for an
        // absent key.
        SparseIntArray sparseIntArray = new SparseIntArray(29);
        layoutIds = sparseIntArray;
        // Example: R.layout.activity_knowledge maps to 1, so case 1 of the switch handles it and
        // demands the tag "layout/activity_knowledge_0".
        sparseIntArray.put(R.layout.activity_knowledge, 1);
        sparseIntArray.put(R.layout.activity_login, 2);
        sparseIntArray.put(R.layout.activity_main, 3);
        sparseIntArray.put(R.layout.activity_patent, 4);
        sparseIntArray.put(R.layout.activity_query, 5);
        sparseIntArray.put(R.layout.activity_query_all, 6);
        sparseIntArray.put(R.layout.activity_trademark, 7);
        sparseIntArray.put(R.layout.dialog_loading, 8);
        sparseIntArray.put(R.layout.dialog_message, 9);
        sparseIntArray.put(R.layout.dialog_query, 10);
        sparseIntArray.put(R.layout.dialog_tip, 11);
        sparseIntArray.put(R.layout.fragment_creation, 12);
        sparseIntArray.put(R.layout.fragment_history, 13);
        sparseIntArray.put(R.layout.fragment_home, 14);
        sparseIntArray.put(R.layout.fragment_mine, 15);
        sparseIntArray.put(R.layout.fragment_report, 16);
        sparseIntArray.put(R.layout.fragment_show, 17);
        sparseIntArray.put(R.layout.fragment_show_result, 18);
        sparseIntArray.put(R.layout.fragment_tool, 19);
        sparseIntArray.put(R.layout.fragment_vip, 20);
        sparseIntArray.put(R.layout.item_create, 21);
        sparseIntArray.put(R.layout.item_history, 22);
        sparseIntArray.put(R.layout.item_history_new, 23);
        sparseIntArray.put(R.layout.item_home_knowledge, 24);
        sparseIntArray.put(R.layout.item_search_history, 25);
        sparseIntArray.put(R.layout.item_vip, 26);
        sparseIntArray.put(R.layout.layout_head_bar, 27);
        sparseIntArray.put(R.layout.layout_toolbar, 28);
        sparseIntArray.put(R.layout.vip_item, 29);
    }

    /**
     * Builds the binding for a single root view by looking up the layout's index, checking the
     * view's tag and constructing the class for that case. Example: R.layout.fragment_home gives
     * index 14, and a view tagged "layout/fragment_home_0" yields a FragmentHomeBindingImpl, while
     * a tag of "layout/fragment_home_1" throws IllegalArgumentException naming fragment_home.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int index = layoutIds.get(layoutId);
        // A layout missing from layoutIds reads as 0, so this mapper returns null instead of
        // throwing; because this check runs before the tag is read, an untagged view of an unknown
        // layout also gets null.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a known layout a missing tag is an error and fails with RuntimeException rather than
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact "_0" tag for its own layout and otherwise throws with
        // that layout's name and the tag received, so a view inflated from one layout cannot be
        // bound as another.
        switch (index) {
            case 1:
                if ("layout/activity_knowledge_0".equals(tag)) {
                    return new ActivityKnowledgeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_patent_0".equals(tag)) {
                    return new ActivityPatentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_patent is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_query_0".equals(tag)) {
                    return new ActivityQueryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_query_all_0".equals(tag)) {
                    return new ActivityQueryAllBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_query_all is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_trademark_0".equals(tag)) {
                    return new ActivityTrademarkBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_trademark is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new DialogLoadingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_message_0".equals(tag)) {
                    return new DialogMessageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_query_0".equals(tag)) {
                    return new DialogQueryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_query is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_tip_0".equals(tag)) {
                    return new DialogTipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_creation_0".equals(tag)) {
                    return new FragmentCreationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_history_0".equals(tag)) {
                    return new FragmentHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_report_0".equals(tag)) {
                    return new FragmentReportBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_show_0".equals(tag)) {
                    return new FragmentShowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_show is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_show_result_0".equals(tag)) {
                    return new FragmentShowResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_show_result is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_tool_0".equals(tag)) {
                    return new FragmentToolBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_vip_0".equals(tag)) {
                    return new FragmentVipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
            case 21:
                if ("layout/item_create_0".equals(tag)) {
                    return new ItemCreateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_create is invalid. Received: " + tag);
            case 22:
                if ("layout/item_history_0".equals(tag)) {
                    return new ItemHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
            case 23:
                if ("layout/item_history_new_0".equals(tag)) {
                    return new ItemHistoryNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_history_new is invalid. Received: " + tag);
            case 24:
                if ("layout/item_home_knowledge_0".equals(tag)) {
                    return new ItemHomeKnowledgeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_knowledge is invalid. Received: " + tag);
            case 25:
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            case 26:
                if ("layout/item_vip_0".equals(tag)) {
                    return new ItemVipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
            case 27:
                if ("layout/layout_head_bar_0".equals(tag)) {
                    return new LayoutHeadBarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
            case 28:
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new LayoutToolbarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            case 29:
                if ("layout/vip_item_0".equals(tag)) {
                    // vip_item's binding is constructed from an array of views, so the single root
                    // is wrapped in a one-element array; the array overload below uses the same
                    // constructor with the caller's array.
                    return new VipItemBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for vip_item is invalid. Received: " + tag);
            // No value stored in layoutIds reaches this branch, since cases 1 to 29 cover every
            // index it holds; it returns null in the same way as an unknown layout.
            default:
                return null;
        }
    }

    /**
     * Binding entry point for a layout given as several root views; it checks only the first
     * view's tag, and vip_item is the only layout it can build.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same rule as the single-view overload: an index of 0 means the layout is not in this
        // mapper's table, so the result is null.
        int index = layoutIds.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // Only views[0] carries the tag that decides the match; the tags of the other views in the
        // array are never read.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // vip_item is the only layout bound from an array of root views
        if (index == 29) {
            if ("layout/vip_item_0".equals(tag)) {
                return new VipItemBindingImpl(dataBindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for vip_item is invalid. Received: " + tag);
        }
        // Any other known layout also ends here with null, for example index 14 for fragment_home;
        // those layouts are built only by the single-view overload.
        return null;
    }

    /**
     * Reverse lookup from a root view tag to its layout resource id. Example:
     * "layout/dialog_tip_0" gives R.layout.dialog_tip, while "layout/dialog_tip_1" or a null tag
     * gives 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag and a missing key both collapse to 0, the same "no layout" value that
        // layoutIds uses; the assignment inside the condition keeps the looked-up value for the
        // return below.
        if (tag == null || (layoutId = LayoutIdLookup.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    /**
     * Turns a binding variable id into its name through BrIdLookup, which is filled on first use;
     * ids outside 0 to 24 give null, since SparseArray.get returns null for an absent key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int id) {
        return BrIdLookup.brNames.get(id);
    }

    /**
     * Returns a new list on each call, holding twelve newly constructed mappers: the androidx
     * base-adapters mapper first, then eleven mappers from other modules and libraries that this
     * one declares as dependencies.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the twelve adds below, so the list never has to grow.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(12);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.aicoze.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.base.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.common.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.statistics.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.topon.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        arrayList.add(new com.rainy.dialog.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Binding variable id to name, with id 0 as "_all" and ids 1 to 24 naming the variables sorted
     * by character code; like LayoutIdLookup, it is a nested class and so is filled only on first
     * use.
     */
    public static final class BrIdLookup {
        public static final SparseArray<String> brNames;

        static {
            // Capacity 25 covers ids 0 through 24 exactly, one slot per entry put below.
            SparseArray<String> sparseArray = new SparseArray<>(25);
            brNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "imgRs");
            sparseArray.put(2, "item");
            sparseArray.put(3, "loadMoreState");
            sparseArray.put(4, "name");
            sparseArray.put(5, "oUser");
            sparseArray.put(6, "onClickBack");
            sparseArray.put(7, "onClickCancel");
            sparseArray.put(8, "onClickClose");
            sparseArray.put(9, "onClickConfirm");
            sparseArray.put(10, "onClickJump");
            sparseArray.put(11, "onClickLeft");
            sparseArray.put(12, "onClickListener");
            sparseArray.put(13, "onClickRight");
            sparseArray.put(14, "onDelClickListener");
            sparseArray.put(15, "page");
            sparseArray.put(16, "position");
            sparseArray.put(17, "selectedItem");
            sparseArray.put(18, "showLeft");
            sparseArray.put(19, "showRight");
            sparseArray.put(20, "title");
            sparseArray.put(21, "url");
            sparseArray.put(22, "viewModel");
            sparseArray.put(23, "vm");
            sparseArray.put(24, "whiteOrOther");
        }
    }
}
