/*
 * Declares four XML resource identifiers, 0x7f140005 to 0x7f140008, as consecutive entries sharing
 * the 0x7f14 type prefix.
 */
package com.telnovel.mvvm;

public final class R$xml {
  public static final int standalone_badge = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140006;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140007;

  public static final int standalone_badge_gravity_top_start = 0x7f140008;

  private R$xml() {}
}
