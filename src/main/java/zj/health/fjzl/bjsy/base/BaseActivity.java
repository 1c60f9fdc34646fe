package zj.health.fjzl.bjsy.base;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;

/**
 * A plain screen. Its launch extras are injected before the subclass's onCreate code runs, so
 * state the subclass restores afterwards wins over them.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dart.inject(this);
	}
}
