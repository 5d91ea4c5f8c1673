/*
 * Shows what share of total store sales one category makes up, as a two-slice pie chart. Arguments
 * supply the label texts in onCreate, onCreateView builds and binds the layout, and
 * onActivityCreated wires the buttons and the Enter key on the total field. Calculate passes both
 * inputs to ShowResult, which validates, computes the percentage into the shared fields and
 * redraws the chart; Reset runs ClearText.
 */
package com.garvemex.retail;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class SalesbydeptFragment extends Fragment implements View.OnClickListener{

	@InjectView(R.id.txtInput1) EditText txtCategory;
	@InjectView(R.id.txtInput2) EditText txtStore;
	@InjectView(R.id.llResult) RelativeLayout llResult;
	@InjectView(R.id.btnReset) Button Reset;
	@InjectView(R.id.btnCalculate)	Button Calculate;
	@InjectView(R.id.textView1) TextView tv1;
	@InjectView(R.id.textView2) TextView tv2;
	@InjectView(R.id.piechart) PieChart pieChart;
	
	String _text1,_text2;
	
	/**
	 * Last parsed inputs and computed share, overwritten by each calculation.
	 */
	double category = 0, store = 0, result =0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires an arguments bundle; without one, getArguments returns null and this throws.
		_text1 = getArguments().getString("text1");
        _text2 = getArguments().getString("text2");
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.view1, container, false);
		
		// The form goes into linearLayout3 of the shared view1 frame before binding, so
		// ButterKnife finds its ids.
		inflater.inflate(R.layout.salesbydept, (ViewGroup) v.findViewById(R.id.linearLayout3), true);
        		
        ButterKnife.inject(this, v);
		
		tv1.setText(_text1);
		tv2.setText(_text2);
		
		return v;
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		Reset.setOnClickListener(this);
		Calculate.setOnClickListener(this);
		
		llResult.setVisibility(View.GONE);
		
		txtStore.setOnKeyListener(new View.OnKeyListener() {
		    public boolean onKey(View v, int keyCode, KeyEvent event) {
		        // Calculates on the Enter key's down event and consumes both down and up, so one
		        // press runs once.
		        if (keyCode == KeyEvent.KEYCODE_ENTER) {
		        	if (event.getAction() == KeyEvent.ACTION_DOWN) Calculate.performClick();
		            return true;
		        }
		        return false;
		    }
		});
}	
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		
		case R.id.btnReset:
			ClearText();
			break;
		case R.id.btnCalculate:
			ShowResult(txtCategory.getText().toString(), txtStore.getText().toString());
			break;
		
	}
	}
	private void ShowResult(String strCategory, String strStore){
		
		
		// Only the first empty field (category before total) gets an error, and nothing is
		// computed.
		if (strCategory.length() == 0) {txtCategory.setError("required field"); } 
		else if (strStore.length() == 0) { txtStore.setError("required field"); }
		else if (strCategory.length() == 0 && strStore.length() ==0) { txtCategory.setError("required field"); txtStore.setError("required field");} 
		else 
		{
			try {
				category = Double.parseDouble(strCategory);
				store = Double.parseDouble(strStore);
				
				// A category above the total returns early, leaving the previous chart and the
				// keyboard as they were; category 50 with total 0 lands here rather than at the
				// zero check.
				if (store < category) {txtCategory.setError("Category sales cannot be greater than total");
					return;
				} else {
												
					// Clears an error left by an earlier over-total entry.
					txtCategory.setError(null);
					
					// A zero total has no share to show.
					if (store == 0) throw new ArithmeticException("zero total");
					// Example: category 250 and total 1000 give 250 / 1000 * 100 = 25, so the
					// slices are 25 and 75; equal values give 100 and 0.
					result = (category / store) * 100;
					double remain = 100- result;
					
					// Clearing first keeps repeated calculations from stacking new slices on the
					// old ones.
					pieChart.clearChart();
					pieChart.addPieSlice(new PieModel("Category Sale", (float) result, Color.parseColor("#56B7F1")));
			        pieChart.addPieSlice(new PieModel("Other", (float) remain, Color.parseColor("#FED70E")));
			        pieChart.startAnimation();
			        llResult.setVisibility(View.VISIBLE);
			  
				}		
			} catch (Exception e) {
				
				// Non-numeric input or a zero total hides the earlier chart and is reported.
				e.printStackTrace(); 
				llResult.setVisibility(View.GONE);
				Toast.makeText(getActivity(), "Invalid number", Toast.LENGTH_SHORT).show();
			}
			InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(txtStore.getWindowToken(), 0);
			
	}
		
	}
	
	/**
	 * Empties both inputs, hides and clears the chart, focuses the category field and shows a
	 * centered toast with halved offsets.
	 */
	private void ClearText() {
		txtCategory.setText("");
		txtStore.setText("");
	
		llResult.setVisibility(View.GONE);
		
		txtCategory.requestFocus();
		pieChart.clearChart();
		Toast tt =  Toast.makeText(getActivity(), "Cleared All Fields", Toast.LENGTH_SHORT); 
		
		 tt.setGravity(Gravity.CENTER,tt.getXOffset() / 2, tt.getYOffset() / 2); 
		 
		 tt.show();
	
	}
}
