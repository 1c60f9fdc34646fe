package zj.health.fjzl.bjsy.base;

import android.os.Message;
import android.view.View;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;

/**
 * A screen whose requests show its own loading view (loadResId) in place of its content
 * (contentResId) while they run.
 */
public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

	protected abstract int loadResId();

	protected abstract int contentResId();

	@Override
	public void show() {
		findViewById(loadResId()).setVisibility(View.VISIBLE);
		findViewById(contentResId()).setVisibility(View.GONE);
	}

	@Override
	public void dismiss(Message msg) {
		findViewById(loadResId()).setVisibility(View.GONE);
		findViewById(contentResId()).setVisibility(View.VISIBLE);
		LoadingDialogs.failed(this, msg);
	}

	@Override
	public int getLoadingText() {
		return R.string.base_loading;
	}
}
