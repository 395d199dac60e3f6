// Stand-in for the ad SDK, which can't be had here. The stand-in's ads have no media, so the
// cache flag changes nothing.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
  public enum MediaCacheFlag { ALL }
}
