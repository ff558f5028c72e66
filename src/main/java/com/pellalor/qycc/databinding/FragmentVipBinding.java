/*
 * Declares the binding contract for the fragment_vip layout: three view references (protocol,
 * rvVip, tvRecheckVip) and three bindable variables, a MutableLiveData of User, the VipFragment
 * click target and the VipViewModel. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_vip, and the shorter overloads
 * fill in DataBindingUtil's default component. The setters are abstract and must be supplied by a
 * concrete subclass, while the getters return the stored fields.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.common.data.bean.User;
import com.pellalor.qycc.ui.fragment.VipFragment;
import com.pellalor.qycc.viewmodel.VipViewModel;
import com.pellalor.qycc.R;

public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView protocol;
    @NonNull
    public final RecyclerView rvVip;
    @NonNull
    public final TextView tvRecheckVip;
    /**
     * These fields are protected so a subclass's setters can assign them, and they stay null until
     * set.
     */
    @Bindable
    protected MutableLiveData<User> mOUser;
    @Bindable
    protected VipFragment mOnClickListener;
    @Bindable
    protected VipViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observables the
     * subclass watches; the three view references are assigned once here.
     */
    public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView protocol, RecyclerView rvVip, TextView tvRecheckVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protocol = protocol;
        this.rvVip = rvVip;
        this.tvRecheckVip = tvRecheckVip;
    }

    public static FragmentVipBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static FragmentVipBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // The layout id ties the given view to this binding type, and bindingComponent may be
        // null.
        return (FragmentVipBinding) bind(bindingComponent, v, R.layout.fragment_vip);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing a parent lets the inflated root take layout params from it even when
        // attachToParent is false.
        return (FragmentVipBinding) inflateInternal(inflater, R.layout.fragment_vip, parent, attachToParent, bindingComponent);
    }

    /**
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (FragmentVipBinding) inflateInternal(inflater, R.layout.fragment_vip, null, false, bindingComponent);
    }

    @Nullable
    public MutableLiveData<User> getOUser() {
        return mOUser;
    }

    public abstract void setOUser(@Nullable MutableLiveData<User> OUser);

    @Nullable
    public VipFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable VipFragment OnClickListener);

    @Nullable
    public VipViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VipViewModel ViewModel);
}
