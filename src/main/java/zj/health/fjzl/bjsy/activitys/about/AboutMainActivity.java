/*
 * Shows the about screen: a header title and the app's version name, read from the PackageManager.
 */
package zj.health.fjzl.bjsy.activitys.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;

/**
 * 关于: the app's name and version.
 */
public class AboutMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about_main);
		new HeaderView(this).setTitle(R.string.about_title);
		// The version stays empty if the lookup fails or versionName is null, so the label is
		// formatted with an empty argument.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, version == null ? "" : version));
	}
}
