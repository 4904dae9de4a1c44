/*
 * Full-screen activity that hosts a single PictureFragment. The intent's "KEY_BUNDLE" extra is
 * passed unchanged as the fragment's arguments. Back presses reach the fragment before the
 * activity. BigPictureArgs builds those arguments from the current picture and the full list.
 */
package com.lanvilio.settings.picture;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import lg.PictureArgsBuilder;
import lg.PictureFragment;

import p5.BaseActivity;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

public class ShowBigPictureActivity extends BaseActivity {

    public PictureFragment pictureFragment;

    @Override
    public boolean onPreCreate(Bundle bundle) {
        // The navigation-bar color is applied before the base class's pre-create step runs.
        getWindow().setNavigationBarColor(getResources().getColor(ColorRes.navigation_bar));
        return super.onPreCreate(bundle);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        getWatermark().setEnabled(true);
        super.onActivityCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView. Android throws if a window feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes.show_big_picture);
        Bundle bundle = getIntent().getBundleExtra("KEY_BUNDLE");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The extra's bundle becomes the fragment's arguments. If the extra is missing, the
        // fragment gets null arguments.
        pictureFragment = (PictureFragment) Fragment.instantiate(this, PictureFragment.class.getName(), bundle);
        // Tagging with the class name lets a later lookup by that tag find this fragment.
        transaction.replace(IdRes.picture_container, pictureFragment, PictureFragment.class.getName());
        transaction.commit();

        getTitleBar().setVisible(false);

    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling runs only when the fragment returns false, that is,
        // when it did not use the press itself.
        if (!pictureFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }


    public static class BigPictureArgs extends PictureArgsBuilder {
        /**
         * Stores the current picture under "data", the whole list under "data_list", and sets type
         * 1 on the builder.
         */
        public BigPictureArgs(Context context, String current, ArrayList<String> pictures) {
            super(context);
            args.putString("data", current);
            args.putStringArrayList("data_list", pictures);
            setType(1);
        }
    }

}
