/*
 * Gives activities a context field, a CompositeDisposable for their Rx subscriptions and toolbar
 * helpers. Subclasses add their disposables to listDisposable, and onDestroy disposes them before
 * the activity goes away. The toolbar's home arrow acts as the back button.
 */
package com.jalrofen.common.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base activity: context, subscriptions disposed in onDestroy, a progress dialog slot and the toolbar.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context cxt;
    protected CompositeDisposable listDisposable = new CompositeDisposable();
    protected ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cxt = this;
    }

    /**
     * The toolbar becomes the action bar; its title is the activity's label until setToolbarTitle.
     */
    public void setAppBar(Toolbar toolbar, boolean showBack) {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        ab.setDisplayHomeAsUpEnabled(showBack);
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shown by setAppBar(toolbar, true) arrives with the id android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Once disposed, a CompositeDisposable also disposes anything added to it later.
        listDisposable.dispose();
        super.onDestroy();
    }
}
