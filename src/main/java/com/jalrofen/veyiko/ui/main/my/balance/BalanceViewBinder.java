/*
 * Binds one TransferRecord into an item_balance row. It turns the status code into a label and
 * text color, masks the account number, writes both results back into the record and then hands
 * the record to the row's data binding. Both derived values are set before setBean so that the
 * layout sees them.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ItemBalanceBinding;
import com.jalrofen.veyiko.entity.TransferRecord;

import me.drakeet.multitype.ItemViewBinder;

public class BalanceViewBinder extends ItemViewBinder<TransferRecord, BalanceViewBinder.BalanceHolder> {

    @NonNull
    @Override
    protected BalanceHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new BalanceHolder(layoutInflater.inflate(R.layout.item_balance, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BalanceHolder holder, @NonNull TransferRecord item) {
        String status = item.getStatus();
        Context cxt = holder.bind.tvFee.getContext();
        // Codes 0 to 3 match the ids offered by the status filter popup; any other code is shown
        // as it is, in the same color as a failed transfer.
        if("0".equals(status)){
            item.setStatusName("未处理");
            holder.bind.tvStatus.setTextColor(Color.parseColor("#aaaaaa"));
        }else if("1".equals(status)){
            item.setStatusName("提现成功");
            holder.bind.tvStatus.setTextColor(ContextCompat.getColor(cxt,R.color.colorPrimary));
        }else if("2".equals(status)){
            item.setStatusName("提现中");
            holder.bind.tvStatus.setTextColor(Color.parseColor("#ffcf4d"));
        }else if("3".equals(status)){
            item.setStatusName("提现失败");
            holder.bind.tvStatus.setTextColor(Color.parseColor("#f56e6e"));
        }else{
            item.setStatusName(status);
            holder.bind.tvStatus.setTextColor(Color.parseColor("#f56e6e"));
        }
        String accountNo = item.getAccount_no();
        LogUtils.d("----accountNo----->"+accountNo);
        // Only the last four characters are kept after a mask, so "6222021234" becomes "****
        // 1234", while four or fewer are shown whole, so "123" becomes "**** 123". An empty or
        // null number leaves accountNoName as it was.
        if (!TextUtils.isEmpty(accountNo)) {
            int length = accountNo.length();
            if(length>4){
                item.setAccountNoName("**** "+accountNo.substring(length-4,length));
            }else{
                item.setAccountNoName("**** "+accountNo);
            }
        }
        holder.bind.setBean(item);
    }
    /**
     * Holds the binding created from the inflated row view so that onBindViewHolder can reach its
     * views.
     */
    static class BalanceHolder extends RecyclerView.ViewHolder{
        private ItemBalanceBinding bind;
        BalanceHolder(View itemView) {
            super(itemView);
            bind= DataBindingUtil.bind(itemView);
        }
    }
}
