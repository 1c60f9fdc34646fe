package zj.health.fjzl.bjsy;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Injects the views of a screen or view holder through its generated $$ViewInjector (none found:
 * nothing happens). The launch extras are injected by the base screens' onCreate, before any
 * saved state is restored over them.
 */
public class BK {

	private BK() {
	}

	public static void inject(Object target) {
		if (target instanceof Activity) {
			ButterKnife.inject((Activity) target);
		} else if (target instanceof View) {
			ButterKnife.inject((View) target);
		} else {
			throw new IllegalArgumentException("No view source for " + target);
		}
	}

	public static void inject(Object target, View source) {
		ButterKnife.inject(target, source);
	}
}
