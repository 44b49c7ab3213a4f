/*
 * Translates between the tags on inflated layout roots, layout resource ids and the generated
 * binding classes. getLayoutId turns a root tag into a layout id. getDataBinder takes that id and
 * the root view and calls the matching binding class's static bind. The two switches list the same
 * layouts: a layout present in only one of them would give 0 or null for that pair.
 * convertBrIdToString goes the other way for BR ids, finding a field's name from its value by
 * reflection.
 */
package android.databinding;

import android.view.View;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.*;

import java.lang.reflect.Field;

/**
 * Maps each data-binding layout of the app to its binding class, as the data binding compiler would
 * generate it; DataBindingUtil finds it by this name.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Binds one inflated layout root to its generated binding class and passes bindingComponent
     * through unchanged to bind. Any id not listed falls out of the switch and gives null, so a
     * caller must check the result before using it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case is a layout resource id; for example, R.layout.activity_orders with its root
        // view returns ActivityOrdersBinding.bind(view, bindingComponent).
        switch (layoutId) {
            case R.layout.app_toolbar:
                return AppToolbarBinding.bind(view, bindingComponent);
            case R.layout.activity_about:
                return ActivityAboutBinding.bind(view, bindingComponent);
            case R.layout.activity_balance1:
                return ActivityBalance1Binding.bind(view, bindingComponent);
            case R.layout.activity_balance_record:
                return ActivityBalanceRecordBinding.bind(view, bindingComponent);
            case R.layout.activity_bankcard_add:
                return ActivityBankcardAddBinding.bind(view, bindingComponent);
            case R.layout.activity_orders:
                return ActivityOrdersBinding.bind(view, bindingComponent);
            case R.layout.activity_qr_show:
                return ActivityQrShowBinding.bind(view, bindingComponent);
            case R.layout.activity_receiver:
                return ActivityReceiverBinding.bind(view, bindingComponent);
            case R.layout.activity_running_detail:
                return ActivityRunningDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_scan:
                return ActivityScanBinding.bind(view, bindingComponent);
            case R.layout.activity_splash:
                return ActivitySplashBinding.bind(view, bindingComponent);
            case R.layout.activity_with_draw:
                return ActivityWithDrawBinding.bind(view, bindingComponent);
            case R.layout.fragment_balance1:
                return FragmentBalance1Binding.bind(view, bindingComponent);
            case R.layout.fragment_cash_set_pwd:
                return FragmentCashSetPwdBinding.bind(view, bindingComponent);
            case R.layout.item_balance:
                return ItemBalanceBinding.bind(view, bindingComponent);
            case R.layout.item_module_swiper11:
                return ItemModuleSwiper11Binding.bind(view, bindingComponent);
            case R.layout.item_module_swiper13:
                return ItemModuleSwiper13Binding.bind(view, bindingComponent);
            case R.layout.item_pager_item1:
                return ItemPagerItem1Binding.bind(view, bindingComponent);
            case R.layout.item_pager_item2:
                return ItemPagerItem2Binding.bind(view, bindingComponent);
            case R.layout.item_pay_type:
                return ItemPayTypeBinding.bind(view, bindingComponent);
            case R.layout.item_subsidy:
                return ItemSubsidyBinding.bind(view, bindingComponent);
            case R.layout.activity_web:
                return ActivityWebBinding.bind(view, bindingComponent);
            case R.layout.fragment_web:
                return FragmentWebBinding.bind(view, bindingComponent);
            case R.layout.pg_activity_write_off:
                return PgActivityWriteOffBinding.bind(view, bindingComponent);
            case R.layout.pg_fragment_write_off:
                return PgFragmentWriteOffBinding.bind(view, bindingComponent);
            case R.layout.pg_item_write_off:
                return PgItemWriteOffBinding.bind(view, bindingComponent);
        }
        // Reached for every unmapped id, including the 0 that getLayoutId returns for an unknown
        // tag.
        return null;
    }

    /**
     * The overload for layouts with several root views: no layout is mapped to it, so it returns
     * null for any id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The tag is "layout/" plus the layout file name plus "_0"; for example,
     * "layout/item_balance_0" gives R.layout.item_balance.
     */
    int getLayoutId(String tag) {
        // A view with no tag gives 0 here, because a switch on a null String would throw
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/app_toolbar_0":
                return R.layout.app_toolbar;
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/activity_balance1_0":
                return R.layout.activity_balance1;
            case "layout/activity_balance_record_0":
                return R.layout.activity_balance_record;
            case "layout/activity_bankcard_add_0":
                return R.layout.activity_bankcard_add;
            case "layout/activity_orders_0":
                return R.layout.activity_orders;
            case "layout/activity_qr_show_0":
                return R.layout.activity_qr_show;
            case "layout/activity_receiver_0":
                return R.layout.activity_receiver;
            case "layout/activity_running_detail_0":
                return R.layout.activity_running_detail;
            case "layout/activity_scan_0":
                return R.layout.activity_scan;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/activity_with_draw_0":
                return R.layout.activity_with_draw;
            case "layout/fragment_balance1_0":
                return R.layout.fragment_balance1;
            case "layout/fragment_cash_set_pwd_0":
                return R.layout.fragment_cash_set_pwd;
            case "layout/item_balance_0":
                return R.layout.item_balance;
            case "layout/item_module_swiper11_0":
                return R.layout.item_module_swiper11;
            case "layout/item_module_swiper13_0":
                return R.layout.item_module_swiper13;
            case "layout/item_pager_item1_0":
                return R.layout.item_pager_item1;
            case "layout/item_pager_item2_0":
                return R.layout.item_pager_item2;
            case "layout/item_pay_type_0":
                return R.layout.item_pay_type;
            case "layout/item_subsidy_0":
                return R.layout.item_subsidy;
            case "layout/activity_web_0":
                return R.layout.activity_web;
            case "layout/fragment_web_0":
                return R.layout.fragment_web;
            case "layout/pg_activity_write_off_0":
                return R.layout.pg_activity_write_off;
            case "layout/pg_fragment_write_off_0":
                return R.layout.pg_fragment_write_off;
            case "layout/pg_item_write_off_0":
                return R.layout.pg_item_write_off;
        }
        // 0 marks an unknown tag; getDataBinder has no case for it, so the pair ends in null.
        return 0;
    }

    /**
     * Scans the public fields of BR and returns the name of the first one whose value equals id;
     * for example, if BR.tip holds id, it returns "tip". No match gives null.
     */
    String convertBrIdToString(int id) {
        for (Field field : BR.class.getFields()) {
            try {
                // The null receiver works because BR's fields are static.
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // One inaccessible field ends the whole search with null rather than moving on to
                // the next field.
                return null;
            }
        }
        return null;
    }
}
