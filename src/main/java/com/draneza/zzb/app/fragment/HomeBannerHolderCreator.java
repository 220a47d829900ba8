/*
 * Supplies the banner widget with a HomeImageViewHolder for each page through the
 * CBViewHolderCreator interface, and keeps a reference to the owning fragment.
 */
package com.draneza.zzb.app.fragment;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.draneza.zzb.app.viewholder.HomeImageViewHolder;

final class HomeBannerHolderCreator implements CBViewHolderCreator {
    final HomeFragment fragment;

    HomeBannerHolderCreator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new HomeImageViewHolder on every call, so banner pages never share a holder.
     */
    @Override
    public final HomeImageViewHolder createHolder() {
        return new HomeImageViewHolder();
    }
}
