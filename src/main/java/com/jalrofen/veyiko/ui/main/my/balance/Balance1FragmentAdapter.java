/*
 * Supplies the two balance pages. Position 0 builds a Balance1Fragment of type 0 and any other
 * position builds type 1, the value the fragment treats as the subsidy page; the titles follow the
 * same split.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class Balance1FragmentAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 2;

    Balance1FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? Balance1Fragment.newInstance(0) : Balance1Fragment.newInstance(1);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "交易余额" : "补贴余额";
    }
}
