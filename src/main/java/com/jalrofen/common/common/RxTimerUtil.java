/*
 * Keeps at most one timer in a static field: interval cancels any running timer before starting
 * the next, and cancel stops it.
 */
package com.jalrofen.common.common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * One repeating timer on the main thread: ticks 0, 1, 2, ... the first one at once.
 */
public class RxTimerUtil {
    private static Disposable mDisposable;

    public static void interval(long milliseconds, IRxNext next) {
        cancel();
        // For example, interval(1000, n) calls doNext with 0 at once, with 1 after one second and
        // with 2 after two seconds.
        mDisposable = Observable.interval(0, milliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    public static void cancel() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
