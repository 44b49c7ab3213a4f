/*
 * Adds CkMainFragment to fl_container only when no fragment of that class is found, so a recreated
 * activity keeps the restored one. It then listens on RxBus for a Passenger whose msg is
 * from_main_to_receiver and starts ReceiverActivity with that Passenger's object as the auth_code
 * extra.
 */
package com.jalrofen.veyiko.ui.main;

import android.os.Bundle;

import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.base.MeBaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.creator.ui.CkMainFragment;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.ui.receiver.ReceiverActivity;

import io.reactivex.functions.Consumer;

/**
 * The home: hosts CkMainFragment, which shows the server's home modules, and opens the cashier with
 * the payment code that its scan item scanned.
 */
public class MainActivity extends MeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (findFragment(CkMainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, new CkMainFragment());
        }
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                if (object instanceof Passenger && "from_main_to_receiver".equals(((Passenger) object).getMsg())) {
                    Bundle bundle = new Bundle();
                    // The cast requires the Passenger object to be a String; any other type throws
                    // ClassCastException inside the consumer.
                    bundle.putString("auth_code", (String) ((Passenger) object).getObj());
                    IntentUtils.toActivity(cxt, ReceiverActivity.class, bundle);
                }
            }
        }));
    }
}
