package com.lanvilio.naface.jni;

/**
 * <p>Defined data spaces. */
public final class DataSpace {
  /** <p>Default data space, when not explicitly specified. */
  public final static int SystemDefault = 0;
  /** <p>ITU-R Recommendation 709 (BT.709). */
  public final static int StandardBt709 = 65536;
  /** <p>Adobe RGB. */
  public final static int StandardAdobeRGB = 720896;
  /** <p>ITU-R Recommendation 2020 (BT.2020). */
  public final static int StandardBt2020 = 393216;
  /** <p>ITU-R Recommendation 601 (BT.601), 625-line. */
  public final static int StandardBt601_625 = 131072;
  /** <p>ITU-R Recommendation 601 (BT.601), 525-line. */
  public final static int StandardBt601_525 = 262144;
  /** <p>Full-Range: Y,Cb,Cr not range limited to their representative standard
   * range. */
  public final static int RangeFull = 134217728;
  /** <p>Limited-Range: Y,Cb,Cr range limited to their representative standard
   * range. */
  public final static int RangeLimited = 268435456;
  /** <p>Extended range. */
  public final static int RangeExtend = 402653184;
  /** <p>Full-Range BT601. */
  public final static int Bt601FullRange = (RangeFull | StandardBt601_625);
  /** <p>Full-Range BT709. */
  public final static int Bt709FullRange = (RangeFull | StandardBt709);
  /** <p>Full-Range BT2020. */
  public final static int Bt2020FullRange = (RangeFull | StandardBt2020);
  /** <p>Limited-Range BT601. */
  public final static int Bt601LimitRange = (RangeLimited | StandardBt601_625);
  /** <p>Limited-Range BT709. */
  public final static int Bt709LimitRange = (RangeLimited | StandardBt709);
  /** <p>Limited-Range BT2020. */
  public final static int Bt2020LimitRange = (RangeLimited | StandardBt2020);
}
