package res;

import com.lanvilio.vc.mobile.R;

/** The contacts screens' styleable attributes under the names the code reads. */
public final class ContactStyleables {
    public static final int[] CrumbView = R.styleable.CrumbView;
    public static final int CrumbView_crumbNormalColor = R.styleable.CrumbView_crumbNormalColor;
    public static final int CrumbView_crumbSelectedColor = R.styleable.CrumbView_crumbSelectedColor;
    public static final int CrumbView_crumbTextSize = R.styleable.CrumbView_crumbTextSize;

    private ContactStyleables() {
    }
}
