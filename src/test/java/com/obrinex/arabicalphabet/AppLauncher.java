/*
 * Asks the package manager for the app's launch intent, starts that activity under Robolectric,
 * then prints the action bar title and each list row's title in adapter order.
 */
package com.obrinex.arabicalphabet;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, the Android host here, launches the app by its launcher activity and
 * this prints what the screen shows. Run it with mvn -B test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher
{
	@Test
	public void start() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent names the entry activity, so the launcher class is found without
		// naming it here.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its views and adapter
		// exist before they are read.
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

		System.out.println(activity.getActionBar().getTitle());
		ListView list = activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			// Each row is built fresh from the adapter, so rows that are not on screen are printed
			// too.
			TextView title = adapter.getView(i, null, list).findViewById(R.id.title);
			System.out.println(title.getText());
		}
	}
}
