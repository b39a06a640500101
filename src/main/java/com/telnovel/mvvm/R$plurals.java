/*
 * Declares the single plurals resource identifier, packed like the other resource constants.
 */
package com.telnovel.mvvm;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
