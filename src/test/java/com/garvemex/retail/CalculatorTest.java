/*
 * Robolectric tests that drive each calculator as a user would. MenuTest.tap starts the launcher
 * and taps a menu row, and the intent it starts builds SecondActivity. Inputs are then typed into
 * up to three fields and Calculate is clicked. Results are read as text from the result views, and
 * success is judged by whether llResult is visible. FORMS drives the table-based tests for
 * required fields, Reset and Enter. The info test needs the window to have focus before the popup
 * can open.
 */
package com.garvemex.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Jobs 2 to 11 and 13: each calculator, opened from the menu, with its info popup and Up arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	/** Opens the calculator of this menu row as the app does: menu tap, then SecondActivity. */
	static ActivityController<SecondActivity> open(String title) {
		// setup runs create, start, postCreate, resume and visible, so the views can be clicked
		// straight away.
		return Robolectric.buildActivity(SecondActivity.class, MenuTest.tap(title)).setup();
	}

	static SecondActivity calculate(String title, String... inputs) {
		return calculate(open(title).get(), inputs);
	}

	/** Types the inputs into the open calculator and taps Calculate. */
	static SecondActivity calculate(SecondActivity activity, String... inputs) {
		// Inputs fill the fields in order; fields beyond the inputs given keep whatever they held.
		type(activity, inputs);
		activity.findViewById(R.id.btnCalculate).performClick();
		return activity;
	}

	/**
	 * Index i is the field that receives the i-th input, so a form with two inputs only uses the
	 * first two.
	 */
	static final int[] FIELDS = {R.id.txtInput1, R.id.txtInput2, R.id.txtInput3};

	static void type(SecondActivity activity, String... inputs) {
		// More than three inputs would run past FIELDS and throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < inputs.length; i++) {
			((EditText) activity.findViewById(FIELDS[i])).setText(inputs[i]);
		}
	}

	static String text(SecondActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static boolean resultShown(SecondActivity activity) {
		return activity.findViewById(R.id.llResult).getVisibility() == View.VISIBLE;
	}

	@Test
	public void eachCalculatorOpensWithItsTitleAndLabels() {
		// Each row holds the menu title, the expected action bar title and the labels of the first
		// two fields; null labels skip the label checks, as for Retailing.
		String[][] screens = {
				{"Retailing", "Retail Calc", null, null},
				{"Markup & Margin", "Markup & Margin", "Cost", "Selling Price"},
				{"Inventory Turnover", "Turnover", "Period Sales", "Avg. Inventory"},
				{"Percent Gain or Loss", "Gain Loss", "Current Period", "Previous Period"},
				{"Stock-to-Sales", "Stock to Sales", "On-hand", "Sales"},
				{"Sell-Through Rate", "Sell Thru", "Sold", "Purchased"},
				{"Sales By Category", "Sales by Category", "Category Sale", "Net Sale"},
				{"Break-Even Point", "Break-Even Analysis", "Cost", "Selling Price"},
		};
		for (String[] screen : screens) {
			SecondActivity activity = open(screen[0]).get();
			assertEquals(screen[1], activity.getSupportActionBar().getTitle());
			// The result area stays hidden until a calculation succeeds.
			assertFalse(resultShown(activity));
			if (screen[2] != null) {
				assertEquals(screen[2], text(activity, R.id.textView1));
				assertEquals(screen[3], text(activity, R.id.textView2));
			}
		}
	}

	@Test
	public void retailing() {
		// Cost 60, quantity 10, unit retail 10: total retail 10 × 10 = 100, profit 100 − 60 = 40,
		// margin 40 / 100 = 40%.
		SecondActivity activity = calculate("Retailing", "60", "10", "10");
		assertEquals("100", text(activity, R.id.textRetail));
		assertEquals("40%", text(activity, R.id.textPercent));
		assertEquals("40", text(activity, R.id.tvProfitValue));
		assertTrue(resultShown(activity));
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void retailingWorksWhereTheDecimalSeparatorIsAComma() {
		// Cost 50, quantity 3, unit retail 30: total 90, profit 40, margin 40 / 90 = 44.44%,
		// printed with the German decimal comma.
		SecondActivity activity = calculate("Retailing", "50", "3", "30");
		assertEquals("44,44%", text(activity, R.id.textPercent));
		assertTrue(resultShown(activity));
	}

	@Test
	public void markupAndMargin() {
		// Cost 40, selling price 50: profit 10, markup 10 / 40 = 25% and margin 10 / 50 = 20%.
		SecondActivity activity = calculate("Markup & Margin", "40", "50");
		assertEquals("25%", text(activity, R.id.textMarkupPercent));
		assertEquals("10", text(activity, R.id.textProfitDollar));
		assertEquals("20%", text(activity, R.id.textMarginPercent));
		assertTrue(resultShown(activity));
	}

	@Test
	public void inventoryTurnover() {
		// 1000 / 300 = 3.333…, shown with two decimals.
		SecondActivity activity = calculate("Inventory Turnover", "1000", "300");
		assertEquals("3.33", text(activity, R.id.textTurnover));
		assertTrue(resultShown(activity));
	}

	@Test
	public void percentGainOrLoss() {
		// (120 − 100) / 100 gives a 20% gain; the label keeps a trailing space before the value.
		SecondActivity activity = calculate("Percent Gain or Loss", "120", "100");
		assertEquals("Gain ", text(activity, R.id.txtLabel));
		assertEquals("20 %", text(activity, R.id.textGain));
		assertTrue(resultShown(activity));

		// The same activity is reused: (100 − 75) / 100 is a 25% loss.
		calculate(activity, "75", "100");
		assertEquals("Loss ", text(activity, R.id.txtLabel));
		assertEquals("25 %", text(activity, R.id.textGain));

		// With equal periods the label carries the whole message and the value is emptied.
		calculate(activity, "100", "100");
		assertEquals("no gain or loss.", text(activity, R.id.txtLabel));
		assertEquals("", text(activity, R.id.textGain));
	}

	@Test
	public void stockToSales() {
		// 5000 / 2000 = 2.5, written as a ratio to 1.
		SecondActivity activity = calculate("Stock-to-Sales", "5000", "2000");
		assertEquals("2.5:1", text(activity, R.id.textStocktosales));
		assertTrue(resultShown(activity));
	}

	@Test
	public void sellThroughRate() {
		// 1 / 3 is shown as a percentage rounded to two decimals.
		SecondActivity activity = calculate("Sell-Through Rate", "1", "3");
		assertEquals("33.33%", text(activity, R.id.textSellthru));
		assertTrue(resultShown(activity));
	}

	@Test
	public void salesByCategoryDrawsTwoSlices() {
		// A category of 250 out of 1000 gives a 25 slice and a 75 slice for the rest.
		SecondActivity activity = calculate("Sales By Category", "250", "1000");
		List<PieModel> slices = ((PieChart) activity.findViewById(R.id.piechart)).getData();
		assertEquals(2, slices.size());
		assertEquals(25f, slices.get(0).getValue(), 0.001f);
		assertEquals(75f, slices.get(1).getValue(), 0.001f);
		assertTrue(resultShown(activity));

		// A second calculation replaces the slices.
		activity.findViewById(R.id.btnCalculate).performClick();
		assertEquals(2, slices.size());
	}

	@Test
	public void salesByCategoryRefusesACategoryAboveTheTotal() {
		// A category of 1200 above a total of 1000 sets an error on the category field and shows
		// no result.
		SecondActivity activity = calculate("Sales By Category", "1200", "1000");
		EditText category = (EditText) activity.findViewById(R.id.txtInput1);
		assertEquals("Category sales cannot be greater than total", category.getError().toString());
		assertFalse(resultShown(activity));

		// A category equal to the total is allowed, and a valid calculation clears the earlier
		// error.
		calculate(activity, "1000", "1000");
		assertNull(category.getError());
		assertTrue(resultShown(activity));
	}

	@Test
	public void breakEvenPoint() {
		SecondActivity activity = calculate("Break-Even Point", "500", "25");
		assertEquals("2000", text(activity, R.id.textFixedCost));
		assertTrue(resultShown(activity));
	}

	/** Each calculator's menu title and the values that fill its form. */
	static final String[][] FORMS = {
			{"Retailing", "60", "10", "10"},
			{"Markup & Margin", "40", "50"},
			{"Inventory Turnover", "1000", "300"},
			{"Percent Gain or Loss", "120", "100"},
			{"Stock-to-Sales", "5000", "2000"},
			{"Sell-Through Rate", "30", "120"},
			{"Sales By Category", "250", "1000"},
			{"Break-Even Point", "500", "25"},
	};

	/**
	 * Drops the title at index 0 and returns a new array each call, so a test can blank one value
	 * without changing FORMS.
	 */
	static String[] inputs(String[] form) {
		return Arrays.copyOfRange(form, 1, form.length);
	}

	static int lastField(String[] form) {
		// form.length − 2 is the index of the last input: Retailing's four entries give FIELDS[2],
		// and the three-entry forms give FIELDS[1].
		return FIELDS[form.length - 2];
	}

	@Test
	public void anEmptyFieldIsRequiredAndNothingIsCalculated() {
		for (String[] form : FORMS) {
			// Each field is blanked in turn on a freshly opened calculator while the others keep
			// valid values; form[0] names the failing calculator.
			for (int empty = 0; empty < form.length - 1; empty++) {
				String[] values = inputs(form);
				values[empty] = "";
				SecondActivity activity = calculate(form[0], values);
				EditText field = (EditText) activity.findViewById(FIELDS[empty]);
				assertEquals(form[0], "required field", field.getError().toString());
				assertFalse(form[0], resultShown(activity));
			}
		}
	}

	@Test
	public void resetClearsTheFieldsAndHidesTheResult() {
		for (String[] form : FORMS) {
			SecondActivity activity = calculate(form[0], inputs(form));
			assertTrue(form[0], resultShown(activity));
			activity.findViewById(R.id.btnReset).performClick();
			assertEquals("", text(activity, R.id.txtInput1));
			assertEquals("", text(activity, lastField(form)));
			assertFalse(form[0], resultShown(activity));
			// Reset also shows a toast, checked through the latest toast Robolectric recorded.
			assertEquals("Cleared All Fields", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void enterInTheLastFieldCalculates() {
		for (String[] form : FORMS) {
			SecondActivity activity = open(form[0]).get();
			type(activity, inputs(form));
			// Only a key-down Enter is dispatched, and it alone must run the calculation.
			activity.findViewById(lastField(form)).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			assertTrue(form[0], resultShown(activity));
		}
	}

	@Test
	public void infoShowsTheDefinitionOfTheOpenCalculator() {
		// Each row holds the menu title and the start of the definition the info popup should
		// show.
		String[][] definitions = {
				{"Retailing", "Total retail is the quantity times the unit retail price"},
				{"Markup & Margin", "Markup is the profit as a percentage of cost"},
				{"Inventory Turnover", "Inventory turnover tells how many times"},
				{"Percent Gain or Loss", "Percent gain or loss compares"},
				{"Stock-to-Sales", "The stock-to-sales ratio"},
				{"Sell-Through Rate", "Sell-through rate is"},
				{"Sales By Category", "Sales by category shows"},
				{"Break-Even Point", "The break-even point is"},
		};
		for (String[] definition : definitions) {
			// visible() is not called here, so the window has not had focus yet.
			ActivityController<SecondActivity> controller = Robolectric
					.buildActivity(SecondActivity.class, MenuTest.tap(definition[0])).create().start().resume();
			// Before the window has had focus the item does nothing.
			PopupWindow before = latestPopup();
			shadowOf(controller.get()).clickMenuItem(R.id.info);
			assertSame(before, latestPopup());

			// visible() attaches the window, and the focus change is what lets the info item open
			// the popup.
			controller.visible().windowFocusChanged(true);
			shadowOf(controller.get()).clickMenuItem(R.id.info);
			PopupWindow popup = latestPopup();
			assertTrue(popup.isShowing());
			String shown = ((TextView) popup.getContentView().findViewById(R.id.editText1)).getText().toString();
			assertTrue(shown, shown.startsWith(definition[1]));
			// Shown at the first field.
			WindowManager.LayoutParams at = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
			// The popup window's x and y must equal the activity's p.
			assertEquals(controller.get().p, new Point(at.x, at.y));
			popup.dismiss();
		}
	}

	static PopupWindow latestPopup() {
		// The last PopupWindow that Robolectric recorded for the application.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void upClosesTheCalculator() {
		SecondActivity activity = open("Markup & Margin").get();
		// android.R.id.home is the Up arrow, and clicking it must finish the activity.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
