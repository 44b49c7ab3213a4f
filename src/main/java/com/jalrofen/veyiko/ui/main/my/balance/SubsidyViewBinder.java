/*
 * Binds one Subsidy into an item_subsidy row by setting its remark, amount and creation time
 * straight onto the views rather than through a binding variable.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ItemSubsidyBinding;
import com.jalrofen.veyiko.entity.Subsidy;

import me.drakeet.multitype.ItemViewBinder;

public class SubsidyViewBinder extends ItemViewBinder<Subsidy, SubsidyViewBinder.BalanceHolder> {

    @NonNull
    @Override
    protected BalanceHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new BalanceHolder(layoutInflater.inflate(R.layout.item_subsidy, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BalanceHolder holder, @NonNull Subsidy item) {
        holder.bind.tvTitle.setText(item.getRemark());
        // The amount is shown after a yen sign exactly as the getter returns it, with no
        // formatting.
        holder.bind.tvMoney.setText("￥" + item.getAmount());
        holder.bind.tvTime.setText(item.getCreated_at());
    }

    /**
     * Holds the row's binding; the name matches BalanceViewBinder's holder, but the two are
     * separate nested classes.
     */
    static class BalanceHolder extends RecyclerView.ViewHolder {
        private ItemSubsidyBinding bind;

        BalanceHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

}
