/*
 * Stores each invoice as one row of an SQLite table and reads the rows back for the history list.
 * addInvoice opens a writable database, inserts the six values and closes it. getInvoices returns
 * a cursor over the same six columns, ordered by _id descending so the latest insert comes first;
 * the caller must close that cursor.
 */
package com.garvemex.retail;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The invoices worked out on the Retailing screen, kept for the history screen.
 */
public class InvoiceDatabase extends SQLiteOpenHelper {

	private static final String TABLE = "invoice";

	public InvoiceDatabase(Context context) {
		// The name of the database file and schema version 1; the helper runs onCreate the first
		// time the file is opened.
		super(context, "invoices.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id is AUTOINCREMENT, so each new row gets a larger id than any before it, which is what
		// makes ordering by _id descending mean newest first.
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, cost REAL, quantity REAL,"
				+ " retail REAL, total_retail REAL, margin REAL, profit REAL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addInvoice(double cost, double quantity, double retail, double totalRetail, double margin, double profit) {
		ContentValues values = new ContentValues();
		values.put("cost", cost);
		values.put("quantity", quantity);
		values.put("retail", retail);
		values.put("total_retail", totalRetail);
		values.put("margin", margin);
		values.put("profit", profit);
		SQLiteDatabase db = getWritableDatabase();
		db.insert(TABLE, null, values);
		db.close();
	}

	/** All invoices, newest first, with the columns in the order addInvoice takes them. */
	public Cursor getInvoices() {
		return getReadableDatabase().query(TABLE, new String[] {"cost", "quantity", "retail", "total_retail", "margin", "profit"},
				null, null, null, null, "_id DESC");
	}
}
