/*
 * Shows a module's data items as an auto-scrolling banner carousel with no indicator, inside a
 * MultiType RecyclerView list. A bind only does anything when the module has at least one data
 * item. Pages and the 3-second timer are set on the first such bind of a holder, while padding,
 * background and height are applied again on every such bind. Attach and detach resume and pause
 * the carousel, and recycling clears the banner reference so setup repeats. Each page loads a
 * rounded image, or the icon when the image is empty, and a press shorter than 200 ms opens the
 * item's page.
 */
package com.jalrofen.veyiko.ui.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jalrofen.common.common.ImageLoader;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ItemModuleSwiper13Binding;
import com.jalrofen.veyiko.databinding.ItemPagerItem2Binding;
import com.jalrofen.veyiko.entity.DataItem;
import com.jalrofen.veyiko.entity.Modules;
import com.jalrofen.veyiko.entity.Style;
import com.jalrofen.veyiko.util.Utils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 轮播图
 */

public class Swiper13Binder extends ItemViewBinder<Modules, Swiper13Binder.ViewHolder> {

    /**
     * Pauses page turns off screen; a holder that never received data has no banner yet and is
     * skipped.
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        if (holder.banner != null) {
            holder.banner.pause();
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Restarts page turns when the item is shown again.
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        if (holder.banner != null) {
            holder.banner.start();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    protected void onViewRecycled(@NonNull ViewHolder holder) {
        // Clearing the reference makes the next bind with data set the pages and timer again.
        if (holder.banner != null) {
            holder.banner = null;
        }
        LogUtils.d("------------>onViewRecycled");
        super.onViewRecycled(holder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_module_swiper13, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Modules item) {
        List<DataItem> data = item.getData();
        // For a null or empty list nothing is set for this item, not even its style.
        if (data != null && data.size() > 0) {
            // Pages and timer are set only once per holder until onViewRecycled clears its
            // reference. A rebind in between keeps the first data.
            if (holder.banner == null) {
                holder.banner = holder.bind.banner;
                // The indicator dots are hidden for this carousel.
                holder.banner.setIndicatorVisible(false);
                holder.banner.setPages(data, new MZHolderCreator() {
                    @Override
                    public MZViewHolder createViewHolder() {
                        // Each call returns a new holder, so every page has its own binding and
                        // its own touch timestamps.
                        return new BannerViewHolder();
                    }
                });
                holder.banner.setDelayedTime(3000);
                holder.banner.start();
            }
            // Unlike the pages, style is applied on every bind that has data, so a changed Style
            // takes effect even without a recycle.
            initStyle(item.getStyle(), holder.bind);
        }
    }

    /**
     * Nothing is changed when style is null. Height is screen width over the ratio, with 3.45 used
     * when the ratio reads as 0: 720 px / 3.45 = 208.69, cast down to 208 px, and a ratio of "1.5"
     * on a 1080 px screen gives 720 px.
     */
    private void initStyle(Style style, ItemModuleSwiper13Binding bind) {
        if (style != null) {
            Utils.padding(bind.getRoot(), style);
            Utils.bg(bind.banner, style);
            //设置高
            int width = ScreenUtils.getScreenWidth();
            double ratio = Utils.str2Double(style.getRatio());
            if (ratio == 0) {
                ratio = 3.45;
            }
            int height = (int) (width / ratio);
            Utils.setViewWH(bind.banner, width, height);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemModuleSwiper13Binding bind;
        /**
         * Non-null only between the first bind that had data and the next recycle.
         */
        private MZBannerView banner;

        public ViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Page holder for MZBannerView, inflating the page layout in createView and filling it in
     * onBind.
     */
    static class BannerViewHolder implements MZViewHolder<DataItem> {
        private ItemPagerItem2Binding bind;
        long startTime = 0, endTime = 0;

        @Override
        public View createView(Context context) {
            bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pager_item2, null, false);
            return bind.getRoot();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBind(Context context, int position, DataItem dataItem) {
            //数据绑定
            String img = dataItem.getImg();
            String s = TextUtils.isEmpty(img) ? dataItem.getIcon() : img;
            // Loads the image with rounded corners, fitted to the center of the view.
            ImageLoader.cornerHolderFitCenter(bind.iv, s);
            //点击事件
            bind.iv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            startTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_UP:
                            endTime = System.currentTimeMillis();
                            // A tap is a press released within 200 ms, e.g. 120 ms navigates, 450
                            // ms does nothing.
                            if (Math.abs(endTime - startTime) < 200){
                                Utils.idToPage(context,dataItem);
                            }
                            break;
                    }
                    // Consuming every event keeps the rest of the gesture, including ACTION_UP,
                    // coming to this listener.
                    return true;
                }
            });

        }
    }
}
