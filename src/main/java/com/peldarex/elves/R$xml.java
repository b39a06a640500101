/*
 * Holds the integer IDs of XML resources, which Android code passes to lookups such as
 * Resources.getXml(int). The 12 constants run in name order from 0x7f140000 to 0x7f14000b.
 */
package com.peldarex.elves;

public final class R$xml {
  public static final int app_update_file = 0x7f140000;

  public static final int backup_rules = 0x7f140001;

  public static final int data_extraction_rules = 0x7f140002;

  public static final int download_files_public = 0x7f140003;

  public static final int file_paths = 0x7f140004;

  public static final int standalone_badge = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140006;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140007;

  public static final int standalone_badge_gravity_top_start = 0x7f140008;

  public static final int standalone_badge_offset = 0x7f140009;

  public static final int util_code_provider_paths = 0x7f14000a;

  public static final int web_files_public = 0x7f14000b;

  /**
   * The constructor is private, so this class is never instantiated.
   */
  private R$xml() {}
}
