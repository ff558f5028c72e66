/*
 * Gives each binding variable a fixed integer id, numbered from 1 in sorted name order, with 0
 * kept for _all. Binding classes compare these ids in setVariable and pass them to
 * notifyPropertyChanged.
 */
package com.pellalor.qycc;

/**
 * Ids of the binding variables, as DataBinderMapperImpl.BrIdLookup names them.
 */
public class BR {
    /**
     * ActivityKnowledgeBindingImpl.onFieldChange accepts a change only when its fieldId equals
     * _all, meaning the whole observed value changed.
     */
    public static final int _all = 0;
    public static final int imgRs = 1;
    public static final int item = 2;
    public static final int loadMoreState = 3;
    public static final int name = 4;
    public static final int oUser = 5;
    public static final int onClickBack = 6;
    public static final int onClickCancel = 7;
    public static final int onClickClose = 8;
    public static final int onClickConfirm = 9;
    public static final int onClickJump = 10;
    public static final int onClickLeft = 11;
    public static final int onClickListener = 12;
    public static final int onClickRight = 13;
    public static final int onDelClickListener = 14;
    public static final int page = 15;
    public static final int position = 16;
    public static final int selectedItem = 17;
    public static final int showLeft = 18;
    public static final int showRight = 19;
    public static final int title = 20;
    public static final int url = 21;
    /**
     * viewModel and vm are separate ids, so a layout's variable name decides which one its
     * setVariable matches.
     */
    public static final int viewModel = 22;
    public static final int vm = 23;
    public static final int whiteOrOther = 24;
}
