/*
 * Reads every stored invoice from InvoiceDatabase, formats each one as a two-line string and shows
 * them in a plain ListView. Rows keep the cursor's order, newest first. All strings are built
 * before the list is attached, so the cursor and the database can be closed first.
 */
package com.garvemex.retail;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * History: the invoices worked out on the Retailing screen, newest first, formatted as that
 * screen shows them.
 */
public class ViewInvoice extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my);

		// #.## keeps at most two decimals and drops trailing zeros: 7.50 shows as 7.5 and 100.0 as
		// 100.
		DecimalFormat df = new DecimalFormat("#.##");
		ArrayList<String> rows = new ArrayList<String>();
		InvoiceDatabase database = new InvoiceDatabase(this);
		Cursor c = database.getInvoices();
		while (c.moveToNext()) {
			// Column indexes 0 to 5 follow the projection order in getInvoices: cost, quantity,
			// retail, total retail, margin and profit.
			rows.add("Cost " + df.format(c.getDouble(0)) + "   Quantity " + df.format(c.getDouble(1))
					+ "   Unit Retail " + df.format(c.getDouble(2)) + "\nTotal Retail " + df.format(c.getDouble(3))
					+ "   Margin " + df.format(c.getDouble(4)) + "%   Profit " + df.format(c.getDouble(5)));
		}
		c.close();
		database.close();

		((ListView) findViewById(R.id.ListView01)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
