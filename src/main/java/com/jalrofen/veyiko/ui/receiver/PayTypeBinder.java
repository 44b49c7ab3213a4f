/*
 * Binds each PayType to a row that shows its icon, loaded by url. Tapping a row posts a Passenger
 * on RxBus with the message "pay_type_clicked" and the tapped item; QrShowActivity.regEvent
 * listens for that message to switch the payment type.
 */
package com.jalrofen.veyiko.ui.receiver;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.ImageLoader;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ItemPayTypeBinding;
import com.jalrofen.veyiko.entity.PayType;

import me.drakeet.multitype.ItemViewBinder;

public class PayTypeBinder extends ItemViewBinder<PayType, PayTypeBinder.BalanceHolder> {

    @NonNull
    @Override
    protected BalanceHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflated view is not attached to parent; the RecyclerView adds it itself.
        return new BalanceHolder(inflater.inflate(R.layout.item_pay_type, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BalanceHolder holder, @NonNull PayType item) {
        ImageLoader.loadImageByUrl(holder.bind.iv, item.getIcon());
        holder.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Passenger psg = new Passenger();
                psg.setMsg("pay_type_clicked");
                // The item is passed as a plain Object, so listeners must cast it back to PayType.
                psg.setObj(item);
                RxBus.get().post(psg);
            }
        });
    }

    static class BalanceHolder extends RecyclerView.ViewHolder {

        private ItemPayTypeBinding bind;

        BalanceHolder(View itemView) {
            super(itemView);
            // Binds the view inflated from item_pay_type, so bind is an ItemPayTypeBinding that
            // gives access to the icon view.
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
