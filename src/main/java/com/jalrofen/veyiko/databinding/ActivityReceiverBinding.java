/*
 * Wires a cashier keypad to a ReceiverActivity.ReceiverEvent and shows an observable
 * ReceiverBean's amount and remarkName one way. Only the bean is observed, as local 0; setEvent
 * just sets a dirty bit and requests a rebind. executeBindings takes and clears mDirtyFlags under
 * the lock and refreshes the texts whose bits are set. When the event or a full rebind is pending,
 * it gives each of the fourteen keys a fresh OnClickListenerImpl that carries the key's index and
 * forwards clicks to the matching event method.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.ReceiverBean;
import com.jalrofen.veyiko.ui.receiver.ReceiverActivity;

/**
 * Binds the cashier keypad: each key calls its ReceiverEvent handler, and ReceiverBean's amount and
 * remarkName are shown one way.
 */
public class ActivityReceiverBinding extends ViewDataBinding {
    /**
     * Maps the three id-only text views to slots 17-19; there is no include, so mapBindings gets
     * null for it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1-14 the keys, 15 the amount, 16 tvRemark and 17-19 id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receiver, 17);
        sViewsWithIds.put(R.id.tv_saoma, 18);
        sViewsWithIds.put(R.id.tv_shuaka, 19);
    }

    /**
     * binding_1..binding_14 in handler order: reOne..reNine, reZero, rePoint, reDel, reClear, back.
     */
    private final View[] mKeys = new View[14];
    /**
     * The amount text, slot 15.
     */
    private final TextView mboundView15;
    public final TextView tvReceiver;
    public final TextView tvRemark;
    public final TextView tvSaoma;
    public final TextView tvShuaka;
    private ReceiverBean mBean;
    private ReceiverActivity.ReceiverEvent mEvent;

    /**
     * Bits: 0x1 bean replaced or all its properties changed, 0x2 event, 0x4 amount, 0x8 remarkName,
     * 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityReceiverBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local, the bean (onFieldChange case 0).
        super(bindingComponent, root, 1);
        // One walk fills 20 slots; the loop below relies on slots 1-14 being the keys in handler
        // order.
        Object[] bindings = mapBindings(bindingComponent, root, 20, null, sViewsWithIds);
        root.setTag(null);
        for (int i = 0; i < mKeys.length; i++) {
            // Key i lives in slot i + 1, since slot 0 is the root; the index i is what
            // OnClickListenerImpl later switches on.
            mKeys[i] = (View) bindings[i + 1];
            mKeys[i].setTag(null);
        }
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        tvRemark = (TextView) bindings[16];
        tvRemark.setTag(null);
        tvReceiver = (TextView) bindings[17];
        tvSaoma = (TextView) bindings[18];
        tvShuaka = (TextView) bindings[19];
        setRootTag(root);
        // Starts with a full rebind so the texts and key listeners are set on the first pass;
        // until setEvent is called, the keys get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces pending bits, which the full rebind covers; there is no child
            // binding to invalidate.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Both known variables are handled; returning false for any other id tells the caller
            // it was ignored.
            case BR.bean:
                setBean((ReceiverBean) variable);
                return true;
            case BR.event:
                setEvent((ReceiverActivity.ReceiverEvent) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(ReceiverBean Bean) {
        // Moves local 0's change listener to the new bean, or drops it for null.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setEvent(ReceiverActivity.ReceiverEvent Event) {
        // The event is not registered as an observable, so only a new setEvent call refreshes the
        // key listeners.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the bean, local 0, is observed; anything else is refused.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        switch (fieldId) {
            // An all-properties change shares bit 0x1 with bean replacement and refreshes both
            // texts.
            case BR._all:
                flag = 0x1L;
                break;
            case BR.amount:
                flag = 0x4L;
                break;
            case BR.remarkName:
                flag = 0x8L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        ReceiverBean bean = mBean;
        ReceiverActivity.ReceiverEvent event = mEvent;
        // 0x15 = 0x10|0x4|0x1 selects amount, 0x19 = 0x10|0x8|0x1 remarkName, 0x12 = 0x10|0x2 event.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(mboundView15, bean != null ? bean.getAmount() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(tvRemark, bean != null ? bean.getRemarkName() : null);
        }
        // For example, setEvent alone leaves 0x2: 0x15 & 0x2 and 0x19 & 0x2 are both 0, so neither
        // text changes, while 0x12 & 0x2 is nonzero and every key gets a new listener.
        if ((dirtyFlags & 0x12L) != 0) {
            // With no event the keys get no listener, as a null method reference gives none.
            for (int i = 0; i < mKeys.length; i++) {
                // Each key gets its own listener object holding its index and the current event,
                // so an event change takes effect only through this loop.
                mKeys[i].setOnClickListener(event == null ? null : new OnClickListenerImpl(i, event));
            }
        }
    }

    public static ActivityReceiverBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_receiver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiverBinding(bindingComponent, view);
    }

    /**
     * The layout's android:onClick="@{event::reOne}" and the like: calls the handler of key number
     * key (the index in mKeys).
     */
    private static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The key's index into mKeys, fixed for the listener's life.
         */
        private final int key;
        /**
         * The event captured when the listener was made; it is never null, since executeBindings
         * builds a listener only for a non-null event.
         */
        private final ReceiverActivity.ReceiverEvent value;

        OnClickListenerImpl(int key, ReceiverActivity.ReceiverEvent value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public void onClick(View v) {
            // Indices 0-12 go to the digit, point, delete and clear handlers, and the default
            // takes the only other index built, 13, the back key.
            switch (key) {
                case 0:
                    value.reOne(v);
                    break;
                case 1:
                    value.reTwo(v);
                    break;
                case 2:
                    value.reThree(v);
                    break;
                case 3:
                    value.reFour(v);
                    break;
                case 4:
                    value.reFive(v);
                    break;
                case 5:
                    value.reSix(v);
                    break;
                case 6:
                    value.reSeven(v);
                    break;
                case 7:
                    value.reEight(v);
                    break;
                case 8:
                    value.reNine(v);
                    break;
                case 9:
                    value.reZero(v);
                    break;
                case 10:
                    value.rePoint(v);
                    break;
                case 11:
                    value.reDel(v);
                    break;
                case 12:
                    value.reClear(v);
                    break;
                default:
                    value.back(v);
                    break;
            }
        }
    }
}
