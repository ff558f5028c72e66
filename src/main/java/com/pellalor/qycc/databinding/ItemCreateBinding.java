/*
 * Declares the binding contract for the item_create layout, which exposes no view fields and one
 * bindable TabItem variable, vm. The bind and inflate overloads pass R.layout.item_create to
 * ViewDataBinding and use DataBindingUtil's default component unless one is given, while setVm is
 * left abstract for a subclass.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.qycc.data.bean.TabItem;
import com.pellalor.qycc.R;

public abstract class ItemCreateBinding extends ViewDataBinding {

    /**
     * Null until setVm is called; getVm returns it as stored.
     */
    @Bindable
    protected TabItem mVm;

    /**
     * _localFieldCount is the number of observables a subclass watches; ItemCreateBindingImpl
     * passes 1, for the vm's selection flag.
     */
    public ItemCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCreateBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static ItemCreateBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        return (ItemCreateBinding) bind(bindingComponent, v, R.layout.item_create);
    }

    @NonNull
    public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The three-argument inflate ends here with the default component.
        return (ItemCreateBinding) inflateInternal(inflater, R.layout.item_create, parent, attachToParent, bindingComponent);
    }

    /**
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (ItemCreateBinding) inflateInternal(inflater, R.layout.item_create, null, false, bindingComponent);
    }

    @Nullable
    public TabItem getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable TabItem Vm);
}
