/*
 * Adapts an RxJava Observer to two abstract callbacks. Each emitted item goes to onSuccess and an
 * error goes to onFailed. Completion is ignored, and the subscription is passed to onSub, an
 * optional hook.
 */
package com.jalrofen.common.netutil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands the result to onSuccess and any error to onFailed.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onSub(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Does nothing by default. Override it to keep the Disposable so the call can be disposed
     * later.
     */
    public void onSub(Disposable d) {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailed(Throwable e);
}
