// Stand-in for the MZBanner library: makes the holder of a page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator {
    MZViewHolder createViewHolder();
}
