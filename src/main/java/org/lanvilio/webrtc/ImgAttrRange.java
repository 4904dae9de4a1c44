/*
 * Lists the int values allowed for colour range, so lint can check ints annotated with it.
 */
package org.lanvilio.webrtc;

import androidx.annotation.IntDef;

@IntDef({
        ImgAttrRange.RangeUnspecified,
        ImgAttrRange.RangeFull,
        ImgAttrRange.RangeLimited,
        ImgAttrRange.RangeOther
})
public @interface ImgAttrRange {
    int RangeUnspecified = 0;
    int RangeFull = 1;
    int RangeLimited = 2;
    int RangeOther = 3;
}
