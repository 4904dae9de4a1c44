package lg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.settings.picture.ShowBigPictureActivity;

/** The arguments of the big-picture viewer (PictureFragment's), and the viewer's start with them. */
public class PictureArgsBuilder {
    protected final Context context;
    protected final Bundle args = new Bundle();

    public PictureArgsBuilder(Context context) {
        this.context = context;
    }

    /** What kind of pictures the viewer shows (1: pictures by their paths). */
    public PictureArgsBuilder setType(int type) {
        args.putInt(PictureFragment.KEY_TYPE, type);
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ShowBigPictureActivity.class).putExtra("KEY_BUNDLE", args);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
