/*
 * Tests that Retailing calculations are saved to InvoiceDatabase and listed by ViewInvoice.
 * history clicks SecondActivity's history item, builds ViewInvoice from the intent that click
 * started and reads the list's row strings. FIRST and SECOND are the rows expected for inputs
 * 60/10/10 and 7.5/3/4 after #.## formatting: 7.5 × ... gives total 12, profit 4.5 and margin
 * 37.5%.
 */
package com.garvemex.retail;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 12: the history item lists the invoices worked out on the Retailing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

	static final String FIRST = "Cost 60   Quantity 10   Unit Retail 10\nTotal Retail 100   Margin 40%   Profit 40";
	static final String SECOND = "Cost 7.5   Quantity 3   Unit Retail 4\nTotal Retail 12   Margin 37.5%   Profit 4.5";

	/** Opens the history from SecondActivity's menu and returns the rows it lists. */
	static String[] history(SecondActivity activity) {
		shadowOf(activity).clickMenuItem(R.id.history);
		// Takes the next intent recorded as started, which is the one the history item fired.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ListView list = (ListView) Robolectric.buildActivity(ViewInvoice.class, started).setup().get()
				.findViewById(R.id.ListView01);
		String[] rows = new String[list.getCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = (String) list.getItemAtPosition(i);
		}
		return rows;
	}

	@Test
	public void historyListsTheInvoicesNewestFirst() {
		SecondActivity activity = CalculatorTest.calculate("Retailing", "60", "10", "10");
		// Typed into the same activity, so the newest row is SECOND and it must be listed first.
		CalculatorTest.calculate(activity, "7.5", "3", "4");
		assertArrayEquals(new String[] {SECOND, FIRST}, history(activity));
	}

	@Test
	public void onlyCalculatedInvoicesAreStoredAndTheyLast() {
		// The empty quantity fails validation, so nothing is written.
		CalculatorTest.calculate("Retailing", "60", "", "10");
		CalculatorTest.calculate("Retailing", "60", "10", "10").finish();

		// The app started again.
		assertArrayEquals(new String[] {FIRST}, history(CalculatorTest.open("Retailing").get()));
	}
}
