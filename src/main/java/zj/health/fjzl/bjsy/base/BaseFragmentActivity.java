package zj.health.fjzl.bjsy.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.f2prateek.dart.Dart;

/**
 * A screen hosting fragments. Its launch extras are injected before the subclass's onCreate code
 * runs, so state the subclass restores afterwards wins over them.
 */
public class BaseFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dart.inject(this);
	}
}
