/*
 * Collects the fields for a new bank card, validates them in a fixed order and sends them to
 * bankcardAdd. Province and city come from a bottom-sheet picker over a city list that is fetched
 * once and then cached. Bank and branch are picked in separate screens, and those choices arrive
 * as RxBus Passenger events. Picking a new city or bank clears the chosen branch, because the
 * branch screen is opened with the current bank and city ids. On success the activity closes and
 * posts "add_bankcard_success", which WithdrawActivity handles by reloading its card.
 */
package com.jalrofen.veyiko.ui.main.my.bankcard;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.App;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.common.util.StrUtil;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.PickAreaBottomSheetDialog;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.AddBankcardBean;
import com.jalrofen.veyiko.bean.UserInfo;
import com.jalrofen.veyiko.databinding.ActivityBankcardAddBinding;
import com.jalrofen.veyiko.entity.Bank;
import com.jalrofen.veyiko.entity.BankBranch;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.City;
import com.jalrofen.veyiko.entity.Mch;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankcardAddActivity extends BaseActivity {

    private ActivityBankcardAddBinding bind;
    private AddBankcardBean bean;
    /**
     * Null until the first successful getCity; after that it is reused, so later taps open the
     * picker without another request.
     */
    private List<City> cityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bankcard_add);
        setAppBar(bind.toolbar.myToolbar, true);
        init();
        regEvent();
    }

    private void init() {
        bean = new AddBankcardBean();
        bind.setBean(bean);
        // Starts as a personal account ("0"), matching the holder name seeded from the real name
        // below.
        bean.setAccountType("0");
        // If user info is null, the name fields stay empty and checkParams stops at the
        // holder-name check until an account name is present.
        UserInfo ui = App.getCurrentUser().getUserInfo();
        if (ui != null) {
            String name = ui.getRealname();
            bean.setAccountName(name);
            bean.setRealname(name);
            Mch mch = ui.getMch();
            if (mch != null) {
                bean.setMchName(mch.getName());
            }
        }
        bind.etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first tap the list is fetched, and getCity opens the picker once it
                // arrives.
                if (cityList != null) {
                    initAreaDialog(cityList);
                } else {
                    getCity();
                }
            }
        });
        bind.etBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.toActivity(cxt, BankActivity.class);
            }
        });
        bind.etBranchBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // City is checked before bank; both ids are needed because the branch screen is
                // opened with bank_id and with the city id as area_id.
                if (TextUtils.isEmpty(bean.getCity())) {
                    ToastUtils.showShort("请先选择开户省市");
                } else if (TextUtils.isEmpty(bean.getBankId())) {
                    ToastUtils.showShort("请先选择银行");
                } else {
                    Bundle b = new Bundle();
                    b.putString("bank_id", bean.getBankId());
                    b.putString("area_id", bean.getCity());
                    IntentUtils.toActivity(cxt, BankBranchActivity.class, b);
                }
            }
        });
        bind.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkParams();
            }
        });

        // Switching account type replaces the holder name: personal uses the stored real name,
        // corporate uses the merchant name, overwriting whatever the field held.
        bind.rgAccountType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_private == checkedId) {
                    bean.setAccountType("0");
                    bean.setAccountName(bean.getRealname());
                } else if (R.id.rb_common == checkedId) {
                    bean.setAccountType("1");
                    bean.setAccountName(bean.getMchName());
                }
            }
        });
    }

    private void initAreaDialog(List<City> data) {
        final PickAreaBottomSheetDialog areaDialog = new PickAreaBottomSheetDialog(cxt, data, 2);
        areaDialog.setOnAreaBtnClickListener(new PickAreaBottomSheetDialog.OnAreaBtnClickListener() {
            @Override
            public void onOkClick(String provinceId, String provinceName, String cityId, String cityName, String regionId, String regionName, final String placeName) {
                // Only the province id, city id and place name are kept; the region values are
                // ignored.
                bean.setProvince(provinceId);
                bean.setCity(cityId);
                bean.setPlace(placeName);
                // The old branch was chosen for the previous city, so it is cleared and must be
                // picked again.
                bean.setBankBranchId("");
                bean.setBankBranchIdName("");
                areaDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                areaDialog.dismiss();
            }
        });
        areaDialog.show();
    }

    private void getCity() {
        RHelper.getApiService()
                .address()
                .compose(RxSchedulers.<Base<List<City>>>io_main())
                .subscribe(new DefaultObserver<Base<List<City>>>() {

                    @Override
                    public void onSuccess(Base<List<City>> entity) {
                        pd.dismiss();
                        // The cache is filled only on code "0"; null data leaves cityList null, so
                        // the next tap fetches again.
                        if ("0".equals(entity.getCode())) {
                            cityList = entity.getData();
                            if (cityList != null) {
                                initAreaDialog(cityList);
                            }
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取城市失败");
                        pd.dismiss();
                    }

                    // The progress dialog appears on subscription and is dismissed in both
                    // onSuccess and onFailed.
                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);

                        pd = ProgressDialog.show(cxt, "", "正在获取城市列表...");
                    }
                });
    }

    /**
     * Checks type, holder name, number, phone, bank, branch, province, city and password in that
     * order. It stops at the first empty field with that field's toast and sends the map only if
     * all pass. For example, with both number and phone empty, only the number prompt appears.
     */
    private void checkParams() {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(bean.getAccountType())) {
            ToastUtils.showShort("请选择帐户类型");
            return;
        } else {
            map.put("account_type", bean.getAccountType());
        }
        if (TextUtils.isEmpty(bean.getAccountName())) {
            ToastUtils.showShort("请输入持卡人姓名");
            return;
        } else {
            map.put("account_name", bean.getAccountName());
        }
        if (TextUtils.isEmpty(bean.getAccountNo())) {
            ToastUtils.showShort("请输入卡号");
            return;
        } else {
            map.put("account_no", bean.getAccountNo());
        }
        if (TextUtils.isEmpty(bean.getPhone())) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else {
            map.put("mobile", bean.getPhone());
        }
        if (TextUtils.isEmpty(bean.getBankId())) {
            ToastUtils.showShort("请选择所属银行");
            return;
        } else {
            map.put("bank_id", bean.getBankId());
        }
        if (TextUtils.isEmpty(bean.getBankBranchId())) {
            ToastUtils.showShort("请选择支行");
            return;
        } else {
            map.put("bank_branch_id", bean.getBankBranchId());
        }
        // Province and city share one message because the area picker sets both together.
        if (TextUtils.isEmpty(bean.getProvince())) {
            ToastUtils.showShort("请选择开户行地址");
            return;
        } else {
            map.put("province", bean.getProvince());
        }
        if (TextUtils.isEmpty(bean.getCity())) {
            ToastUtils.showShort("请选择开户行地址");
            return;
        } else {
            map.put("city", bean.getCity());
        }
        if (TextUtils.isEmpty(bean.getCashPwd())) {
            ToastUtils.showShort("请输入提现密码");
            return;
        } else {
            // Only StrUtil.md5 of the cash password goes into the map.
            map.put("cash_pwd", StrUtil.md5(bean.getCashPwd()));
        }
        addBankcard(map);
    }

    private void addBankcard(Map<String, Object> map) {
        RHelper.getApiService()
                .bankcardAdd(App.getToken(), map)
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new DefaultObserver<Base>() {

                    @Override
                    public void onSuccess(Base entity) {
                        pd.dismiss();
                        if ("0".equals(entity.getCode())) {
                            ToastUtils.showShort("新增银行卡成功");
                            finish();
                            // This post is the signal WithdrawActivity's regEvent uses to call
                            // getBankcard again.
                            RxBus.get().post("add_bankcard_success");
                        } else {
                            // A non-zero code keeps the form open and shows the server message.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("新增银行卡失败");
                        pd.dismiss();
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);

                        pd = ProgressDialog.show(cxt, "", "正在新增银行卡...");
                    }
                });
    }

    /**
     * Applies bank and branch picks that arrive as Passenger events; any other payload is ignored.
     */
    private void regEvent() {
        listDisposable.add(
                RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (o instanceof Passenger) {
                            Passenger psg = (Passenger) o;
                            String msg = psg.getMsg();
                            if ("bank_selected".equals(msg)) {
                                // The payload is cast straight to Bank, so a "bank_selected" post
                                // must carry a Bank.
                                Bank b = (Bank) psg.getObj();
                                bean.setBankId(b.getId());
                                bean.setBankName(b.getName());
                                // A new bank invalidates the branch, which is opened by bank_id,
                                // so the branch is cleared.
                                bean.setBankBranchId("");
                                bean.setBankBranchIdName("");
                            } else if ("bank_branch_selected".equals(msg)) {
                                BankBranch bb = (BankBranch) psg.getObj();
                                bean.setBankBranchId(bb.getId());
                                bean.setBankBranchIdName(bb.getName());
                            }
                        }
                    }
                })
        );
    }
}
