/*
 * Binds an OrderDetail to the running-detail layout and keeps an included toolbar binding in step
 * with it. The constructor resolves the inflated view tree into fields by slot index. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then copies twelve
 * string properties of the bean into TextViews, with the money_symbol resource prefixed to the
 * amount, and always runs the toolbar's bindings afterwards. mDirtyFlags is only read or changed
 * inside synchronized(this). The static inflate and bind methods check the root tag before
 * building an instance.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.OrderDetail;

public class ActivityRunningDetailBinding extends ViewDataBinding {

    /**
     * Describes the one layout included directly under the root (slot 0): app_toolbar sits in
     * binding slot 13 and gets its own AppToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–32. These views carry no bound expressions and are only exposed as
     * fields, while slots 1–12 hold the views that receive data.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 33 is the total slot count: root 0, data views 1–12, the include at 13 and id-only views
        // 14–32. It must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{13}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_money, 14);
        sViewsWithIds.put(R.id.tv_money, 15);
        sViewsWithIds.put(R.id.cl_content, 16);
        sViewsWithIds.put(R.id.tv_order_no, 17);
        sViewsWithIds.put(R.id.v_order_no, 18);
        sViewsWithIds.put(R.id.tv_trade_time, 19);
        sViewsWithIds.put(R.id.v_trade_time, 20);
        sViewsWithIds.put(R.id.tv_store, 21);
        sViewsWithIds.put(R.id.v_store, 22);
        sViewsWithIds.put(R.id.tv_channel, 23);
        sViewsWithIds.put(R.id.v_channel, 24);
        sViewsWithIds.put(R.id.tv_real_money, 25);
        sViewsWithIds.put(R.id.v_real_money, 26);
        sViewsWithIds.put(R.id.tv_discount_fee, 27);
        sViewsWithIds.put(R.id.v_discount_fee, 28);
        sViewsWithIds.put(R.id.tv_pay_way, 29);
        sViewsWithIds.put(R.id.v_pay_way, 30);
        sViewsWithIds.put(R.id.tv_note, 31);
        sViewsWithIds.put(R.id.v_note, 32);
    }

    public final ConstraintLayout clContent;
    public final ConstraintLayout clMoney;
    public final AppToolbarBinding toolbar;
    public final TextView tvChannel;
    public final TextView tvChannelName;
    public final TextView tvChannelRate;
    public final TextView tvDiscountFee;
    public final TextView tvDiscountFee1;
    public final TextView tvMoney;
    public final TextView tvMoney1;
    public final TextView tvNote;
    public final TextView tvNote1;
    public final TextView tvOrderNo;
    public final TextView tvOrderNo1;
    public final TextView tvPayWay;
    public final TextView tvPayWay1;
    public final TextView tvRealMoney;
    public final TextView tvRealMoney1;
    public final TextView tvSettleName;
    public final TextView tvStatus;
    public final TextView tvStore;
    public final TextView tvStore1;
    public final TextView tvTradeTime;
    public final TextView tvTradeTime1;
    public final View vChannel;
    public final View vDiscountFee;
    public final View vNote;
    public final View vOrderNo;
    public final View vPayWay;
    public final View vRealMoney;
    public final View vStore;
    public final View vTradeTime;
    private final LinearLayout rootView;
    private OrderDetail mBean;
    /**
     * Bits: 0x1 means the toolbar reported a change, 0x2 means the bean was replaced and 0x4 means
     * full invalidation. The field starts with all bits set until the constructor's invalidateAll
     * assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityRunningDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which onFieldChange handles as local id 0 for
        // the toolbar.
        super(bindingComponent, root, 1);
        // The returned array is indexed by slot, so each cast below must match the view type at
        // that slot in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.clContent = ((android.support.constraint.ConstraintLayout) bindings[16]);
        this.clMoney = ((android.support.constraint.ConstraintLayout) bindings[14]);
        this.rootView = ((LinearLayout) bindings[0]);
        // The root and each data view in slots 1–12 get their tag cleared once mapped. Id-only
        // views and the include are left unchanged.
        this.rootView.setTag(null);
        this.toolbar = ((AppToolbarBinding) bindings[13]);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvChannel = ((TextView) bindings[23]);
        this.tvChannelName = ((TextView) bindings[8]);
        this.tvChannelName.setTag(null);
        this.tvChannelRate = ((TextView) bindings[6]);
        this.tvChannelRate.setTag(null);
        this.tvDiscountFee = ((TextView) bindings[27]);
        this.tvDiscountFee1 = ((TextView) bindings[10]);
        this.tvDiscountFee1.setTag(null);
        this.tvMoney = ((TextView) bindings[15]);
        this.tvMoney1 = ((TextView) bindings[2]);
        this.tvMoney1.setTag(null);
        this.tvNote = ((TextView) bindings[31]);
        this.tvNote1 = ((TextView) bindings[12]);
        this.tvNote1.setTag(null);
        this.tvOrderNo = ((TextView) bindings[17]);
        this.tvOrderNo1 = ((TextView) bindings[3]);
        this.tvOrderNo1.setTag(null);
        this.tvPayWay = ((TextView) bindings[29]);
        this.tvPayWay1 = ((TextView) bindings[11]);
        this.tvPayWay1.setTag(null);
        this.tvRealMoney = ((TextView) bindings[25]);
        this.tvRealMoney1 = ((TextView) bindings[9]);
        this.tvRealMoney1.setTag(null);
        this.tvSettleName = ((TextView) bindings[7]);
        this.tvSettleName.setTag(null);
        this.tvStatus = ((TextView) bindings[1]);
        this.tvStatus.setTag(null);
        this.tvStore = ((TextView) bindings[21]);
        this.tvStore1 = ((TextView) bindings[5]);
        this.tvStore1.setTag(null);
        this.tvTradeTime = ((TextView) bindings[19]);
        this.tvTradeTime1 = ((TextView) bindings[4]);
        this.tvTradeTime1.setTag(null);
        this.vChannel = ((View) bindings[24]);
        this.vDiscountFee = ((View) bindings[28]);
        this.vNote = ((View) bindings[32]);
        this.vOrderNo = ((View) bindings[18]);
        this.vPayWay = ((View) bindings[30]);
        this.vRealMoney = ((View) bindings[26]);
        this.vStore = ((View) bindings[22]);
        this.vTradeTime = ((View) bindings[20]);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all twelve views even before
        // any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x4 rather than OR-ing it in, which drops any pending bits. That is
            // harmless because 0x4 alone passes the 0x6 test and rewrites every text.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh also refreshes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, because executeBindings always ends by
        // running the toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((OrderDetail) variable);
                break;
            default:
                // Any id other than BR.bean returns false, so the caller can tell this layout
                // declares no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(OrderDetail Bean) {
        // The bean is stored without any observer registration. Dirty bit 0x2 is set only here, so
        // values read from the bean are shown again only after another setBean or invalidateAll.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners registered on this binding observe that BR.bean changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public OrderDetail getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AppToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all from the toolbar sets 0x1, and other field ids return false. Bit 0x1
            // lies outside the 0x6 mask, so it triggers a pass that rewrites no text here.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setBean arriving while views are
            // being updated therefore sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReceiptAmount = null;
        java.lang.String beanStoreName = null;
        java.lang.String beanRate = null;
        java.lang.String beanChannelName = null;
        java.lang.String beanDiscountFee = null;
        java.lang.String beanSettleName = null;
        java.lang.String beanAmount = null;
        java.lang.String beanBillno = null;
        java.lang.String beanRemark = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanPaidAt = null;
        java.lang.String tvMoney1AndroidStringMoneySymbolBeanAmount = null;
        java.lang.String beanPayName = null;
        com.jalrofen.veyiko.entity.OrderDetail bean = mBean;

        // 0x6 means the bean was replaced (0x2) or everything was invalidated (0x4). Example:
        // after a toolbar-only change the flags are 0x1, 0x1 & 0x6 = 0, so both blocks are skipped
        // and only the toolbar binds.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean every string stays null, and those nulls are passed to setText
            // below.
            if (bean != null) {
                // read bean.receipt_amount
                beanReceiptAmount = bean.getReceipt_amount();
                // read bean.store_name
                beanStoreName = bean.getStore_name();
                // read bean.rate
                beanRate = bean.getRate();
                // read bean.channel_name
                beanChannelName = bean.getChannel_name();
                // read bean.discount_fee
                beanDiscountFee = bean.getDiscount_fee();
                // read bean.settle_name
                beanSettleName = bean.getSettle_name();
                // read bean.amount
                beanAmount = bean.getAmount();
                // read bean.billno
                beanBillno = bean.getBillno();
                // read bean.remark
                beanRemark = bean.getRemark();
                // read bean.statusName
                beanStatusName = bean.getStatusName();
                // read bean.paid_at
                beanPaidAt = bean.getPaid_at();
                // read bean.pay_name
                beanPayName = bean.getPay_name();
            }


            // read @string/money_symbol + bean.amount
            tvMoney1AndroidStringMoneySymbolBeanAmount = tvMoney1.getResources().getString(R.string.money_symbol) + beanAmount;
        }
        // Uses the same mask as the read block, so all twelve views are written together or none
        // are.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets the string read above unchanged, except the amount, which has the
            // symbol prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, beanRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelRate, beanChannelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountFee1, beanDiscountFee);
            // The money_symbol resource is prefixed to the amount: amount "12.50" gives the symbol
            // followed by "12.50". With a null bean, the text "null" follows
            // the symbol.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney1, tvMoney1AndroidStringMoneySymbolBeanAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote1, beanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo1, beanBillno);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWay1, beanPayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealMoney1, beanReceiptAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettleName, beanSettleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStore1, beanStoreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeTime1, beanPaidAt);
        }
        // Runs on every pass whatever the flags, so toolbar changes are applied even when no text
        // here changes.
        executeBindingsOn(toolbar);
    }

    public static ActivityRunningDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRunningDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters and receives the view when attachToRoot is true.
        // DataBindingUtil creates this binding class for the layout id.
        return DataBindingUtil.<ActivityRunningDetailBinding>inflate(inflater, R.layout.activity_running_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityRunningDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRunningDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_running_detail, null, false), bindingComponent);
    }

    public static ActivityRunningDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRunningDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from activity_running_detail. Any other view, including
        // one with no tag, is rejected with a RuntimeException before construction.
        if (!"layout/activity_running_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunningDetailBinding(bindingComponent, view);
    }
}
