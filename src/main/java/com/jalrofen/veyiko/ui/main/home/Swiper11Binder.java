/*
 * Shows a module's list of data items as an auto-scrolling banner carousel inside a MultiType
 * RecyclerView list. The first bind of each holder sizes and styles the banner from the module's
 * Style, sets right-aligned indicator dots, gives the banner the data list and starts page turns
 * every 3 seconds. Attach and detach resume and pause the carousel, and recycling drops the
 * holder's banner reference so the next bind repeats that setup. Each page loads the item's image,
 * or its icon when the image is empty, and treats a press released within 200 ms as a tap that
 * opens the item's page.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.jalrofen.common.common.ImageLoader;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ItemModuleSwiper11Binding;
import com.jalrofen.veyiko.databinding.ItemPagerItem1Binding;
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

public class Swiper11Binder extends ItemViewBinder<Modules, Swiper11Binder.ViewHolder> {
    /**
     * Stops auto-scrolling while the item is off screen. Before the holder's first bind there is no
     * banner, so nothing happens.
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        if (holder.banner != null) {
            holder.banner.pause();//暂停轮播
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Resumes auto-scrolling when the item comes back on screen, pairing with the pause in
     * onViewDetachedFromWindow.
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        if (holder.banner != null) {
            holder.banner.start();//开始轮播
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Clearing the holder's reference lets its next onBindViewHolder set up the banner again.
     */
    @Override
    protected void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder.banner != null) {
            holder.banner = null;
        }
        super.onViewRecycled(holder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is inflated without being attached to the parent, because RecyclerView adds
        // item views itself.
        return new ViewHolder(inflater.inflate(R.layout.item_module_swiper11, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Modules item) {
        // Setup runs only while the holder's banner is null. A rebind with no recycle in between
        // keeps the pages, style and timer already set.
        if (holder.banner == null) {
            // Taking the banner from the binding is what marks this holder as set up for later
            // binds and lifecycle callbacks.
            holder.banner = holder.bind.banner;
            // Styling runs before the pages are set, so the banner already has its final height
            // when it starts turning.
            initStyle(item.getStyle(), holder.bind);
            BannerViewHolder pageHolder = new BannerViewHolder();
            //设置指示器
            holder.banner.setIndicatorRes(R.drawable.pager_indicator_unselect, R.drawable.pager_indicator_selected);
            holder.banner.setIndicatorAlign(MZBannerView.IndicatorAlign.RIGHT);
            List<DataItem> data = item.getData();
            // Every createViewHolder call returns the same pageHolder built above, so all pages
            // share one BannerViewHolder with its binding field and touch timestamps.
            holder.banner.setPages(data, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return pageHolder;
                }
            });
            // 3000 ms between automatic page turns.
            holder.banner.setDelayedTime(3000);
            holder.banner.start();
        }
    }

    /**
     * With a null style nothing is changed, so the layout's own padding, background and size stay.
     * Height is the full screen width divided by the ratio, and a ratio read as 0 falls back to
     * 3.45; for example 1080 px / 3.45 = 313.04, cast down to 313 px, while a ratio of "2" gives
     * 540 px.
     */
    private void initStyle(Style style, ItemModuleSwiper11Binding bind) {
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

    /**
     * Holds the data binding of the module layout, which gives access to the banner view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemModuleSwiper11Binding bind;
        /**
         * This holder's banner once set up: non-null only from its first bind until its recycle.
         */
        private MZBannerView banner;

        public ViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Page holder for MZBannerView: createView inflates the page layout and keeps its binding, and
     * onBind fills that binding for one data item.
     */
    public static class BannerViewHolder implements MZViewHolder<DataItem> {
        ItemPagerItem1Binding bind;
        /**
         * Time of the last press and release on the page image, used to tell a short tap from a
         * swipe or a long hold.
         */
        long startTime = 0, endTime = 0;

        @Override
        public View createView(Context context) {
            // Inflated with no parent, so the banner itself decides where to attach the returned
            // root.
            bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pager_item1, null, false);
            return bind.getRoot();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBind(Context context, int position, DataItem dataItem) {
            //数据绑定
            String img = dataItem.getImg();
            // The image URL is preferred; the icon URL is used when the image is null or empty.
            String s = TextUtils.isEmpty(img) ? dataItem.getIcon() : img;
            ImageLoader.loadImageByUrlFitCenter(bind.iv, s);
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
                            // The press counts as a tap only if it lasted under 200 ms: a press at
                            // 1000 ms and release at 1150 ms (150 ms) navigates, while a release
                            // at 1300 ms (300 ms) does nothing.
                            if (Math.abs(endTime - startTime) < 200){
                                Utils.idToPage(context,dataItem);
                            }
                            break;
                    }
                    // Consuming every event, ACTION_DOWN included, is what makes the matching
                    // ACTION_UP reach this listener.
                    return true;
                }
            });

        }
    }
}
