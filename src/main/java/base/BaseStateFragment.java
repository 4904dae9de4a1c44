package base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.lanvilio.base.framework.YlTitleBarFragment;
import com.lanvilio.ylkotlin.common.IKtBaseFramework;

import baseintent.BaseIntent;
import stateability.BaseStateHost;

/**
 * A fragment under a title bar whose behaviour stands in a state: the subclass picks the state for
 * the type its screen was opened with (getEntranceType) and hands it over (transitTo); the state
 * then observes its view model and gets the fragment's lifecycle.
 */
public abstract class BaseStateFragment<D> extends YlTitleBarFragment<D> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedLoading = this::showLoading;
    private BaseStateHost<?> state;

    public abstract int getLayoutResID();

    @Override
    public int getLayoutId() {
        return getLayoutResID();
    }

    /** The type the screen was opened with (BaseIntent's type), 0 when none. */
    public int getEntranceType() {
        return getActivity() == null ? 0 : getActivity().getIntent().getIntExtra(BaseIntent.KEY_TYPE, 0);
    }

    public void transitTo(BaseStateHost<?> next) {
        state = next;
        if (state == null) {
            return;
        }
        if (state instanceof IKtBaseFramework) {
            ((IKtBaseFramework<?>) state).observeViewModel();
        }
        state.onCreate(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (state != null) {
            state.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (state != null) {
            state.resume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (state != null) {
            state.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        return state != null && state.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(delayedLoading);
        if (state != null) {
            state.release();
        }
        if (state instanceof IKtBaseFramework) {
            ((IKtBaseFramework<?>) state).cancelScope();
        }
        super.onDestroyView();
    }

    public void showLoadingDelay() {
        showLoadingDelay(500L);
    }

    /** Shows the loading dialog unless it is dismissed within the delay. */
    public void showLoadingDelay(long delayMillis) {
        handler.removeCallbacks(delayedLoading);
        handler.postDelayed(delayedLoading, delayMillis);
    }

    public void showLoadingDelay(long delayMillis, boolean cancelable) {
        showLoadingDelay(delayMillis);
    }

    public void dismissLoading() {
        handler.removeCallbacks(delayedLoading);
        hideLoading();
    }

    public void setTitle(int stringResId) {
        setTitleRes(stringResId);
    }

    /** The title bar item's image (the left one of the pair; 0 for none). */
    public void setTitleBarDrawable(int item, int left, int right) {
        setItemImageResource(item, left);
    }

    /** The title bar item's icon-font glyph. */
    public void setTitleBarIconFont(int item, int glyphRes) {
        setItemText(item, getString(glyphRes));
    }

    public void setTitleBarIconFontVisibility(int item, int visibility) {
        setItemVisibility(item, visibility);
    }
}
