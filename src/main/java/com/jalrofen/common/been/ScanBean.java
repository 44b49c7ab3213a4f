/*
 * Observable holder: each setter stores its value and then notifies bound views through the
 * matching BR id, so layouts bound to these texts refresh.
 */
package com.jalrofen.common.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

/**
 * Texts of the scan page.
 */
public class ScanBean extends BaseObservable {
    private String scanTypeName;
    private String tip;

    @Bindable
    public String getScanTypeName() {
        return scanTypeName;
    }

    public void setScanTypeName(String scanTypeName) {
        this.scanTypeName = scanTypeName;
        // Comes after the assignment, because views re-read the getter when notified.
        notifyPropertyChanged(BR.scanTypeName);
    }

    @Bindable
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
        notifyPropertyChanged(BR.tip);
    }
}
