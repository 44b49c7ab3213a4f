/*
 * Launch screen that either walks a first-time user through guide images or shows an ad fetched
 * from the server, then moves on to the login or main screen. init reads a cached first-open flag
 * to choose between initViewPager and getAd. Reaching the last guide page, the end of the ad
 * countdown, a tap on the skip button or the ad image, and any ad failure all lead to toNext.
 * toNext picks the next screen by the current user's role, cancels the shared RxTimerUtil
 * countdown and finishes. getAd fills adUrl and adTitle, and toWeb reads them later when the ad
 * image is tapped.
 */
package com.jalrofen.veyiko.ui.mainout;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrofen.common.App;
import com.jalrofen.common.common.ImageLoader;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.RxTimerUtil;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.WebActivity;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ActivitySplashBinding;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.DataItem;
import com.jalrofen.veyiko.entity.Evt;
import com.jalrofen.veyiko.entity.EvtValue;
import com.jalrofen.veyiko.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding bind;
    /**
     * One ImageView per entry of resId, built once in initViewPager and reused by
     * SplashPagerAdapter.
     */
    private List<ImageView> imageViews;
    private int[] resId;

    /**
     * Set only when the ad reply carries an evt with a value; otherwise it stays null and toWeb
     * does nothing.
     */
    private String adUrl;
    private String adTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        init();
    }

    private void init() {
        // An empty or absent value means the flag has never been stored, so the guide pages are
        // shown; any stored value sends the launch to the ad instead.
        String isFirstOpenApp = App.aCache.getAsString("isFirstOpenApp");
        if (TextUtils.isEmpty(isFirstOpenApp)) {
            initViewPager();
        } else {
            getAd();
        }
        // throttleFirst drops further taps within one second of the first, so a burst of taps does
        // not start the next screen several times.
        listDisposable.add(RxView.clicks(bind.btnAd).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        toNext();
                    }
                }));
        listDisposable.add(RxView.clicks(bind.ivAd).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The next screen is started first and the ad page second; toWeb does
                        // nothing when the ad had no url.
                        toNext();
                        toWeb();
                    }
                }));
    }

    private void toNext() {
        String role = App.getCurrentUser().getRole();
        // A role of "0" goes to login; any other value, including null, goes to MainActivity.
        if ("0".equals(role)) {
            IntentUtils.toActivity(cxt, LoginActivity.class);
        } else {
            IntentUtils.toActivity(cxt, MainActivity.class);
        }
        // Stops the ad countdown so a later tick cannot call toNext again after a tap has already
        // left.
        RxTimerUtil.cancel();
        finish();
    }

    private void initViewPager() {
        // The flag is stored before any guide page is seen, so quitting halfway through the guide
        // still leads to the ad on the next launch.
        App.aCache.put("isFirstOpenApp", "is_first_open_app");
        imageViews = new ArrayList<>();
        // The trailing empty page moves on to the next screen once it is selected
        resId = new int[]{R.mipmap.guide_02, R.mipmap.guide_03, R.mipmap.guide_04, 0};
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (int d : resId) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(params);
            ImageLoader.loadImageById(iv, d);
            imageViews.add(iv);
        }
        SplashPagerAdapter pagerAdapter = new SplashPagerAdapter();
        bind.vpSplash.setAdapter(pagerAdapter);
        bind.vpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With the four entries of resId, selecting position 3 (the empty page) leaves the
                // screen.
                if (position == imageViews.size() - 1) {
                    toNext();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void getAd() {
        RHelper.getApiService().ad().compose(RxSchedulers.io_main())
                .subscribe(new DefaultObserver<Base<DataItem>>() {
                    @Override
                    public void onSuccess(Base<DataItem> base) {
                        DataItem data = base.getData();
                        // The ad is shown only when the code is "0", data is present and it has an
                        // image url; every other reply skips straight on.
                        if ("0".equals(base.getCode()) && data != null && !TextUtils.isEmpty(data.getImg())) {
                            Evt evt = data.getEvt();
                            if (evt != null) {
                                EvtValue value = evt.getValue();
                                if (value != null) {
                                    adUrl=value.getUrl();
                                }
                                // The title is kept only inside the evt branch, so an ad without
                                // an evt opens no page and needs no title.
                                adTitle=data.getTitle();
                            }
                            loadAd(data.getImg());
                        } else {
                            toNext();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        LogUtils.d("-----e----->" + e.getMessage());
                        toNext();
                    }

                    @Override
                    public void onSub(Disposable d) {
                        // Adds the request to listDisposable, the same collection that holds the
                        // click subscriptions.
                        listDisposable.add(d);
                    }
                });
    }

    private void loadAd(String imageUrl) {
        // The image view is made visible before loading; the skip button stays hidden until the
        // image is ready.
        bind.ivAd.setVisibility(View.VISIBLE);
        ImageLoader.loadWithListener(bind.ivAd, imageUrl, new ImageLoader.LoadListener() {
            @Override
            public void onLoadFailed() {
                // A failed image load skips the ad rather than leaving a blank screen.
                toNext();
            }

            @Override
            public void onResourceReady() {
                bind.btnAd.setVisibility(View.VISIBLE);
                RxTimerUtil.interval(1000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        // The label counts down from the tick number: tick 1 shows 3, and tick 4
                        // gives 0, which leaves the screen.
                        long n = 4 - number;
                        String text = "跳过（" + n + "）";
                        bind.btnAd.setText(text);
                        if (n == 0) {
                            toNext();
                        }
                    }
                });
            }
        });
    }

    private void toWeb() {
        if (!TextUtils.isEmpty(adUrl)) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(adTitle)) {
                bundle.putString("title", adTitle);
            }
            bundle.putString("url", adUrl);
            // Passes the color as a resource id, not a resolved color value.
            bundle.putInt("color", R.color.colorPrimary);
            IntentUtils.toActivity(cxt, WebActivity.class, bundle);
        }
    }

    private class SplashPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Equals imageViews.size(), because initViewPager builds one view per id.
            return resId.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity is enough because instantiateItem returns the page view itself as the key
            // object.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in imageViews and is added again when the page
            // returns.
            container.removeView(imageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick calls toNext once the activity is being destroyed.
        RxTimerUtil.cancel();
        super.onDestroy();
    }
}
