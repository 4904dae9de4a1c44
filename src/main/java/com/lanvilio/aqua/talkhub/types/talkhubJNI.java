package com.lanvilio.aqua.talkhub.types;

/**
 * Native entry points of the talkhub types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class talkhubJNI {
  public final static native void delete_TalkStats(long jarg1);
  public final static native long new_TalkStats();
  public final static native void delete_ChannelStats(long jarg1);
  public final static native void ChannelStats_userId_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_userId_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_codec_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_codec_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_profile_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_profile_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_width_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_width_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_height_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_height_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_frameRate_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_frameRate_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_bitRate_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_bitRate_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_lossRate_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_lossRate_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_totalLossPackets_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_totalLossPackets_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_jitter_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_jitter_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_rtt_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_rtt_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_signalStrength_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_signalStrength_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_enable_set(long jarg1, ChannelStats jarg1_, boolean jarg2);
  public final static native boolean ChannelStats_enable_get(long jarg1, ChannelStats jarg1_);
  public final static native long new_ChannelStats();
  public final static native void delete_CodecStats(long jarg1);
  public final static native void CodecStats_valid_set(long jarg1, CodecStats jarg1_, boolean jarg2);
  public final static native boolean CodecStats_valid_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_codec_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_codec_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_bitrate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_bitrate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_sampleRate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_sampleRate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_lossRate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_lossRate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_totalLostPackets_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_totalLostPackets_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_jitter_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_jitter_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_delay_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_delay_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_mos_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_mos_get(long jarg1, CodecStats jarg1_);
  public final static native long new_CodecStats();
  public final static native void delete_Stats(long jarg1);
  public final static native long new_Stats();
  public final static native void delete_StreamStats(long jarg1);
  public final static native long new_StreamStats();
}
