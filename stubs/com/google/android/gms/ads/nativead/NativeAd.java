// Stand-in for Google Mobile Ads' NativeAd: only the type, which AdActivity holds a field of.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
