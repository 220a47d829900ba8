// A small working stand-in for ConvenientBanner 1.1.3's CBViewHolderCreator, written from the app's calls
// (see README: stubs/convenientbanner).
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator<Holder> {

    /** A new holder for one page; ConvenientBanner asks for one per page it creates. */
    Holder createHolder();
}
