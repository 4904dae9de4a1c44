/*
 * Lists the int values allowed for colour primaries, which setColorSpaceInfo() stores and hands to
 * each hardware buffer; IntDef lets lint check int fields and parameters marked with it.
 */
package org.lanvilio.webrtc;

import androidx.annotation.IntDef;

@IntDef({
        ImgAttrPrimaries.PrimariesUnspecified,
        ImgAttrPrimaries.PrimariesBT7095,
        ImgAttrPrimaries.PrimariesBT4706M,
        ImgAttrPrimaries.PrimariesBT6016625,
        ImgAttrPrimaries.PrimariesBT6016525,
        ImgAttrPrimaries.PrimariesGenericFilm,
        ImgAttrPrimaries.PrimariesBT2020,
        ImgAttrPrimaries.PrimariesOther
})
public @interface ImgAttrPrimaries {
    int PrimariesUnspecified = 0;
    int PrimariesBT7095 = 1;
    int PrimariesBT4706M = 2;
    int PrimariesBT6016625 = 3;
    int PrimariesBT6016525 = 4;
    int PrimariesGenericFilm = 5;
    int PrimariesBT2020 = 6;
    int PrimariesOther = 7;
}
