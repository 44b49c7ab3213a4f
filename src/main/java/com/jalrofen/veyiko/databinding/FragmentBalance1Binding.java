/*
 * Binds a Balance1Bean to the fragment_balance1 layout in both directions: the bean's getters fill
 * five text views, and text changes in four of them are written back through the matching setters.
 * A caller inflates or binds through the static factories and then passes the bean to setBean or
 * setVariable. That registers the bean as observable slot 0, so its property notifications reach
 * onFieldChange and onChangeBean, which turn each property into one bit of mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0x40 comes from invalidateAll; it refreshes every view and also installs
 * the text watchers.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.Balance1Bean;

public class FragmentBalance1Binding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that have ids but no bindings the slots 6 to 18 in the array built by
        // mapBindings. Slots 0 to 5 hold the root and the text views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_channel, 6);
        sViewsWithIds.put(R.id.ll_arrow, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.cl_amount, 10);
        sViewsWithIds.put(R.id.cl_balance, 11);
        sViewsWithIds.put(R.id.iv_yue, 12);
        sViewsWithIds.put(R.id.tv_money_symbol, 13);
        sViewsWithIds.put(R.id.btn_withdraw, 14);
        sViewsWithIds.put(R.id.iv_top, 15);
        sViewsWithIds.put(R.id.cl_list, 16);
        sViewsWithIds.put(R.id.iv_search1, 17);
        sViewsWithIds.put(R.id.rv, 18);
    }
    public final TextView btnWithdraw;
    public final ConstraintLayout clAmount;
    public final ConstraintLayout clBalance;
    public final ConstraintLayout clChannel;
    public final ConstraintLayout clList;
    public final ImageView ivArrow;
    public final ImageView ivSearch;
    public final ImageView ivSearch1;
    public final ImageView ivTop;
    public final ImageView ivYue;
    public final LinearLayout llArrow;
    public final NestedScrollView nsv;
    public final RecyclerView rv;
    /**
     * Current bean; it may be null. While it is null, executeBindings writes null text and the
     * inverse listeners drop user edits.
     */
    private Balance1Bean mBean;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvBalanceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of tvBalance once its watcher is installed, and copies the new
        // text into bean.amount.
        @Override
        public void onChange() {
            // Inverse of bean.amount
            //         is bean.setAmount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBalance);
            Balance1Bean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            // The write is skipped while no bean is set, so edits made before setBean are not
            // stored anywhere.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setAmount(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvChannelandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of tvChannel into bean.channelName on every change, provided a bean is
        // set.
        @Override
        public void onChange() {
            // Inverse of bean.channelName
            //         is bean.setChannelName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvChannel);
            Balance1Bean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setChannelName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of tvStartTime into bean.startTime on every change, provided a bean is
        // set.
        @Override
        public void onChange() {
            // Inverse of bean.startTime
            //         is bean.setStartTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStartTime);
            Balance1Bean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setStartTime(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvTipsandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of tvTips into bean.extraStr on every change, provided a bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.extraStr
            //         is bean.setExtraStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTips);
            Balance1Bean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setExtraStr(callbackArg_0);
            }
        }
    };
    public final TextView tvBalance;
    public final TextView tvChannel;
    /**
     * Only filled from bean.endTime; unlike the other four bound text views it has no listener
     * that writes back.
     */
    public final TextView tvEndTime;
    public final TextView tvMoneySymbol;
    public final TextView tvStartTime;
    public final TextView tvTips;
    // UI Dirty Check
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects root to be an inflated fragment_balance1 layout. mapBindings collects 19 slots, and
     * the 1 passed to super reserves the single observable slot used by the bean.
     */
    public FragmentBalance1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnWithdraw = (TextView) bindings[14];
        this.clAmount = (ConstraintLayout) bindings[10];
        this.clBalance = (ConstraintLayout) bindings[11];
        this.clChannel = (ConstraintLayout) bindings[6];
        this.clList = (ConstraintLayout) bindings[16];
        this.ivArrow = (ImageView) bindings[8];
        this.ivSearch = (ImageView) bindings[9];
        this.ivSearch1 = (ImageView) bindings[17];
        this.ivTop = (ImageView) bindings[15];
        this.ivYue = (ImageView) bindings[12];
        this.llArrow = (LinearLayout) bindings[7];
        this.nsv = (NestedScrollView) bindings[0];
        // The tags on the root and the bound views were only needed to find them, so each is reset
        // to null once the view is captured.
        this.nsv.setTag(null);
        this.rv = (RecyclerView) bindings[18];
        this.tvBalance = (TextView) bindings[2];
        this.tvBalance.setTag(null);
        this.tvChannel = (TextView) bindings[1];
        this.tvChannel.setTag(null);
        this.tvEndTime = (TextView) bindings[5];
        this.tvEndTime.setTag(null);
        this.tvMoneySymbol = (TextView) bindings[13];
        this.tvStartTime = (TextView) bindings[4];
        this.tvStartTime.setTag(null);
        this.tvTips = (TextView) bindings[3];
        this.tvTips.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x40 alone and schedules the first pass, which
        // fills every view and installs the watchers.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means a new bean, 0x2 channelName, 0x4 amount, 0x8 extraStr, 0x10 startTime,
     * 0x20 endTime, and 0x40 a full refresh that includes installing the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already set, which loses nothing because 0x40
                // matches every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x40, means executeBindings has not yet consumed
            // that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id other than BR.bean, so a caller can tell that the variable
        // was not accepted.
        boolean variableSet = true;
            if (BR.bean == variableId) {
                setBean((Balance1Bean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(Balance1Bean Bean) {
        // Observes the new bean in slot 0, so its later property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of all five refresh masks, so a new bean rewrites every text view on
            // the next pass. It does not reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public Balance1Bean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((Balance1Bean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit, and returns false without touching the flags for an
     * unknown id. Example: a BR.amount notification sets 0x4, which in executeBindings only
     * matches mask 0x45, so tvBalance is the only view rewritten.
     */
    private boolean onChangeBean(Balance1Bean Bean, int fieldId) {
        // whole bean
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // amount
        else if (fieldId == BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // channelName
        else if (fieldId == BR.channelName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // endTime
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // extraStr
        else if (fieldId == BR.extraStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // startTime
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A notification that arrives while views
        // are being set then adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean.amount
        String beanAmount = null;
        // bean
        Balance1Bean bean = mBean;
        // bean.channelName
        java.lang.String beanChannelName = null;
        // bean.endTime
        java.lang.String beanEndTime = null;
        // bean.startTime
        java.lang.String beanStartTime = null;
        // bean.extraStr
        java.lang.String beanExtraStr = null;

        // 0x7f covers every known bit. Each mask below is a property bit plus 0x1 and 0x40; for
        // example, startTime uses 0x10 | 0x1 | 0x40 = 0x51.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null bean the value stays null, and the matching view is given null
                    // text.
                    if (bean != null) {
                        // read bean.startTime
                        beanStartTime = bean.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (bean != null) {
                        // read bean.amount
                        beanAmount = bean.getAmount();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (bean != null) {
                        // read bean.channelName
                        beanChannelName = bean.getChannelName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (bean != null) {
                        // read bean.endTime
                        beanEndTime = bean.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (bean != null) {
                        // read bean.extraStr
                        beanExtraStr = bean.getExtraStr();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only set from a value that was
        // just read.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, beanAmount);
        }
        // Watchers are installed only when 0x40 is set, which happens after construction and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBalance, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBalanceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChannel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChannelandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTips, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTipsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, beanChannelName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, beanEndTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, beanStartTime);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, beanExtraStr);
        }
    }

    public static FragmentBalance1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the new views are attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBalance1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBalance1Binding>inflate(inflater, R.layout.fragment_balance1, root, attachToRoot, bindingComponent);
    }

    public static FragmentBalance1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBalance1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_balance1, null, false), bindingComponent);
    }

    public static FragmentBalance1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBalance1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing before any slot is
        // cast.
        if (!"layout/fragment_balance1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBalance1Binding(bindingComponent, view);
    }
}
