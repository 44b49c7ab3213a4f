package com.jalrofen.common.common;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus; subscribers get the events posted after they subscribe, on the poster's thread.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public Flowable<Object> toFlowable() {
        return bus;
    }
}
