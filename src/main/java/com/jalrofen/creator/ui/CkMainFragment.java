/*
 * Home list fragment. onCreateView sets up a RecyclerView whose MultiTypeAdapter shows the shared
 * mList, then requests the modules with the stored token. Each Modules item is drawn by
 * Swiper13Binder when its type is "swiper13" and by Swiper11Binder otherwise. A reply with code
 * "0" replaces the list and refreshes it. Any other code shows the server message, and a failed
 * call shows a fixed toast. The subscription is added to listDisposable from MeBaseFragment.
 */
package com.jalrofen.creator.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.App;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.MeBaseFragment;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.Modules;
import com.jalrofen.veyiko.ui.main.home.Swiper11Binder;
import com.jalrofen.veyiko.ui.main.home.Swiper13Binder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Home fragment of MainActivity: the server's modules, "swiper13" ones through Swiper13Binder and
 * all others through Swiper11Binder.
 */
public class CkMainFragment extends MeBaseFragment {

    private MultiTypeAdapter adapter;
    /**
     * The adapter holds this same list object, so updates must change it in place rather than
     * assign a new list.
     */
    private List<Modules> mList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ck_main, container, false);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MultiTypeAdapter();
        // Registers one item class with two binders, and the class linker picks between them for
        // each item.
        adapter.register(Modules.class).to(new Swiper11Binder(), new Swiper13Binder())
                .withClassLinker(new ClassLinker<Modules>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<Modules, ?>> index(int position, @NonNull Modules m) {
                        // The literal is compared first, so a null type falls back to
                        // Swiper11Binder.
                        return "swiper13".equals(m.getType()) ? Swiper13Binder.class : Swiper11Binder.class;
                    }
                });
        adapter.setItems(mList);
        rv.setAdapter(adapter);
        // Runs on every onCreateView, so a recreated view fetches the modules again.
        getModules();
        return view;
    }

    private void getModules() {
        RHelper.getApiService().modules(App.getToken())
                .compose(RxSchedulers.<Base<List<Modules>>>io_main())
                .subscribe(new DefaultObserver<Base<List<Modules>>>() {
                    @Override
                    public void onSuccess(Base<List<Modules>> base) {
                        // The code is compared as a string: "0" fills the list, while "1" or any
                        // other value toasts base.getMsg().
                        if ("0".equals(base.getCode())) {
                            // Cleared even when data is null, so a successful reply without data
                            // empties the list.
                            mList.clear();
                            if (base.getData() != null) {
                                mList.addAll(base.getData());
                            }
                            // Refreshes the whole list, because the number of rows can change.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取首页数据失败");
                    }

                    @Override
                    public void onSub(Disposable d) {
                        // The Disposable goes into MeBaseFragment's listDisposable instead of
                        // being dropped.
                        listDisposable.add(d);
                    }
                });
    }
}
