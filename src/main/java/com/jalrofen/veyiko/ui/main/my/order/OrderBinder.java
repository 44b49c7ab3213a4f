/*
 * Inflates item_order rows and fills them from an Order: the status code becomes a name by
 * matching it against array indexes, the amount gets a yen sign, and the status text is coloured
 * primary only for paid orders. Each bind sets a fresh click listener that carries the order id
 * into OrderDetailActivity under order_id.
 */
package com.jalrofen.veyiko.ui.main.my.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Order;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One order row: pay way, time, amount and status; a tap opens OrderDetailActivity.
 */
public class OrderBinder extends ItemViewBinder<Order, OrderBinder.ViewHolder> {

    /** Names of status "0".."4", as OrderDetailActivity shows them. */
    private static final String[] STATUS_NAMES = {"未支付", "已支付", "支付中", "退款", "失败"};

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Order order) {
        String status = order.getStatus();
        // Defaults to the raw code, so an unknown code such as "7" is shown as "7".
        String statusName = status;
        for (int i = 0; i < STATUS_NAMES.length; i++) {
            // Compares strings: status "2" matches i = 2 and yields STATUS_NAMES[2], while " 2" or
            // "02" match nothing.
            if (String.valueOf(i).equals(status)) {
                statusName = STATUS_NAMES[i];
            }
        }
        holder.tvPayName.setText(order.getPay_name());
        holder.tvTime.setText(order.getCreated_at());
        holder.tvAmount.setText("￥" + order.getAmount());
        holder.tvStatus.setText(statusName);
        // Any status other than "1", null included, gets grey500.
        holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                "1".equals(status) ? R.color.colorPrimary : R.color.grey500));
        // Set on every bind because a recycled view would otherwise open the order it showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("order_id", order.getId());
                IntentUtils.toActivity(v.getContext(), OrderDetailActivity.class, b);
            }
        });
    }

    /**
     * Caches the four TextViews once per inflated row, so binds skip findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPayName;
        private TextView tvTime;
        private TextView tvAmount;
        private TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvPayName = itemView.findViewById(R.id.tv_pay_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
