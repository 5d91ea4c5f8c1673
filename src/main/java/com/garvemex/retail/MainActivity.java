package com.garvemex.retail;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * The launcher. Its layout hosts ListFragment, the menu of calculators.
 */
public class MainActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
}
