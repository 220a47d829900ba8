// A small working stand-in for ConvenientBanner 1.1.3's OnItemClickListener, written from the app's calls
// (see README: stubs/convenientbanner).
package com.bigkoo.convenientbanner;

public interface OnItemClickListener {

    /** A tap on the page at position of the banner's list. */
    void onItemClick(int position);
}
