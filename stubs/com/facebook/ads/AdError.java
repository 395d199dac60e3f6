// Stand-in for the ad SDK, which can't be had here: why a load failed.
package com.facebook.ads;

public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  public String getErrorMessage() {
    return message;
  }
}
