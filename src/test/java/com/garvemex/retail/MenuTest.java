/*
 * Tests the launcher's menu and the intents its rows start. CalculatorTest and HistoryTest reuse
 * tap to open calculators. startMenu launches MainActivity from the package's launch intent and
 * reaches the ListFragment's list through the fragment manager. ROWS gives each row's title and
 * description, and the class extra its intent must carry.
 */
package com.garvemex.retail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 and 2: the launcher shows the calculator menu, and a tapped row opens SecondActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Listed in the menu's top-to-bottom order, with the title, the description and the expected
	 * class extra.
	 */
	static final String[][] ROWS = {
			{"Retailing", "Calculate retail for item.", "InvoiceRetail"},
			{"Markup & Margin", "Find out markup and margin.", "Markup"},
			{"Percent Gain or Loss", "Compare sales between periods to find gain or loss percentage.", "Gainloss"},
			{"Break-Even Point", "The point in business where the sales equal the expenses. There is no profit and no loss.", "BreakEvenAnalysis"},
			{"Inventory Turnover", "Know your inventory turnover", "Turnover"},
			{"Stock-to-Sales", "How much to keep in stock?? Lets find out.", "Stocktosales"},
			{"Sell-Through Rate", "Evaluate item or products performance through sales and inventory.", "Sellthru"},
			{"Sales By Category", "Know your category's contribution to total sales.", "Salesbydept"},
	};

	/** Starts the app as the launcher does and returns its menu. */
	static ListView startMenu() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garvemex.retail");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		// lv1 is read straight from the fragment found under list_fragment.
		return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.list_fragment)).lv1;
	}

	/** Taps the menu's row with this title and returns the intent it starts. */
	static Intent tap(String title) {
		ListView menu = startMenu();
		// Every row whose title matches is clicked, without stopping early; titles in ROWS are
		// distinct, so one row matches.
		for (int i = 0; i < menu.getCount(); i++) {
			if (((ListResults) menu.getItemAtPosition(i)).getName().equals(title)) {
				// getView builds a fresh row to pass as the clicked view, and position and id are
				// both i, which matches the adapter's ids.
				menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
			}
		}
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void launcherShowsTheEightRowsInOrder() {
		ListView menu = startMenu();
		assertEquals(ROWS.length, menu.getCount());
		for (int i = 0; i < ROWS.length; i++) {
			View row = menu.getAdapter().getView(i, null, menu);
			assertEquals(ROWS[i][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
			assertEquals(ROWS[i][1], ((TextView) row.findViewById(R.id.desc)).getText().toString());
		}
	}

	@Test
	public void eachRowOpensSecondActivityWithItsClass() {
		for (String[] row : ROWS) {
			Intent started = tap(row[0]);
			assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
			// The class extra tells SecondActivity which calculator to show.
			assertEquals(row[2], started.getStringExtra("class"));
		}
	}
}
