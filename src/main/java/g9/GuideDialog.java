package g9;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.lanvilio.main.login.adapter.ImageGuideViewPagerAdapter;

/**
 * Shows the image guide's pages (the app's features, one picture each) over the guide screen;
 * the user swipes through them and closes the dialog with back.
 */
public class GuideDialog extends Dialog {

    public GuideDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.WHITE);
        pager.setAdapter(new ImageGuideViewPagerAdapter(context));
        setContentView(pager);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
