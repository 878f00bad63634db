// Stand-in for Facebook Audience Network (com.facebook.ads.AdSize): the size of a banner.
package com.facebook.ads;

public class AdSize {
}
