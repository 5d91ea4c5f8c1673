/*
 * Computes profit, markup percent and margin percent from a cost and a sale price. Label texts
 * come from the arguments in onCreate, the layout is built and bound in onCreateView, and
 * onActivityCreated wires the buttons and the Enter key, so these steps rely on that lifecycle
 * order. Calculate runs ShowResult, which validates, computes into the shared double fields and
 * shows the result card; Reset runs ClearText. ChangeMarkupPercent derives the sale price from a
 * markup percent instead.
 */
package com.garvemex.retail;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.text.DecimalFormat;

public class MarkupFragment extends Fragment implements View.OnClickListener  {

	@InjectView(R.id.txtInput1) EditText txtCost;
	@InjectView(R.id.txtInput2) EditText txtSP;
	@InjectView(R.id.textMarkupPercent) TextView txtMarkupPercent;
	@InjectView(R.id.textProfitDollar) TextView txtProfitDollar;
	@InjectView(R.id.textMarginPercent) TextView txtMarginPercent;
	@InjectView (R.id.llResult) CardView llResult;
	@InjectView(R.id.btnCalculate) Button btnCalculate;	
	@InjectView(R.id.btnReset) Button btnReset;	
	@InjectView(R.id.textView1) TextView tv1;
	@InjectView(R.id.textView2) TextView tv2;
	
	String _text1,_text2;
	
	/**
	 * Last computed values, overwritten by each run of ShowResult or ChangeMarkupPercent; a failed
	 * parse of the second field leaves cost updated while the others keep earlier values.
	 */
	double cost = 0, sp = 0, markuppercent = 0, profitdollar = 0, marginpercent = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires an arguments bundle; without one, getArguments returns null and this line
		// throws.
		_text1 = getArguments().getString("text1");
        _text2 = getArguments().getString("text2");
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		btnCalculate.setOnClickListener(this);
		btnReset.setOnClickListener(this);
		
		llResult.setVisibility(View.GONE);
	
		txtSP.setOnKeyListener(new View.OnKeyListener() {
		    public boolean onKey(View v, int keyCode, KeyEvent event) {
		        // Enter in the sale price field calculates on key down only, and returning true
		        // for both down and up consumes the key, so one press runs once.
		        if (keyCode == KeyEvent.KEYCODE_ENTER) {
		        	if (event.getAction() == KeyEvent.ACTION_DOWN) btnCalculate.performClick();
		            return true;
		        }
		        return false;
		    }
		});
	}
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
	
			View v = inflater.inflate(R.layout.view1, container, false);
			    
			// The markup form is inflated into linearLayout3 of the shared view1 frame before
			// binding, so ButterKnife.inject below finds its ids.
			inflater.inflate(R.layout.markup, (ViewGroup) v.findViewById(R.id.linearLayout3), true);
	    	
	        ButterKnife.inject(this, v);
			
			tv1.setText(_text1);
			tv2.setText(_text2);
	        
			return v;
		}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
	
		switch (view.getId()) {
		
		case R.id.btnReset:
			ClearText();
			break;
		case R.id.btnCalculate:
			ShowResult(txtCost.getText().toString(), txtSP.getText().toString());
			break;
		}
	
	}
	private void ShowResult(String strCost, String strSP){
		
		
	// When a field is empty, only the first empty one (cost before sale price) gets the error, and
	// nothing is computed and the keyboard stays open.
	if (strCost.length() == 0) {txtCost.setError("required field"); } 
	else if (strSP.length() == 0) { txtSP.setError("required field"); }
	else if (strCost.length() == 0 && strSP.length() ==0) { txtCost.setError("required field"); txtSP.setError("required field");} 
	else {
		
		try {
			cost = Double.parseDouble(strCost);
			sp = Double.parseDouble(strSP);
			// Markup needs a cost and margin a sale price other than zero.
			if (cost == 0 || sp == 0) throw new ArithmeticException("zero cost or sale price");
			
			// profit = total sale price - cost
			profitdollar = sp - cost; 
			// markup % = profit / Cost
			markuppercent = profitdollar / cost; 
			// Example: cost 40 and sale price 60 give profit 20, markup 20 / 40 = 0.5, shown as
			// 50%, and margin 20 / 60 ≈ 0.3333, shown as 33.33%.
			markuppercent = markuppercent * 100;
			// margin percent = profit / sale price
			marginpercent = profitdollar / sp;
			marginpercent = marginpercent * 100;
	
			// Shows at most two decimals and no trailing zeros, so 50.0 prints as 50.
			DecimalFormat df = new DecimalFormat("#.##");
		
			txtMarkupPercent.setText(df.format(markuppercent) + "%");
			txtProfitDollar.setText(df.format(profitdollar));
			txtMarginPercent.setText(df.format(marginpercent) + "%");
			
			llResult.setVisibility(View.VISIBLE);
			
		} catch (Exception e) {
				// Non-numeric input or a zero hides the earlier results and is reported.
				e.printStackTrace(); 
				llResult.setVisibility(View.GONE);
				Toast.makeText(getActivity(), "Invalid number", Toast.LENGTH_SHORT).show();
		}
		// Runs after both success and failure to hide the soft keyboard from the sale price field.
		InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(txtSP.getWindowToken(), 0);
	}	
	
}

	/**
	 * Treats the second field as a markup percent and derives the sale price: cost 40 with markup
	 * 50 gives 0.5 * 40 + 40 = 60, profit 20 and margin 33.33%, and writes the price back into
	 * txtSP. The warning dialog is built first so that any parse failure, including an empty
	 * field, can show it.
	 */
	private void ChangeMarkupPercent(String strCost, String strMarkup)
	{
			
		 AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		 builder.setTitle("Warning");
		 builder.setIcon(android.R.drawable.ic_dialog_alert);
		 builder.setMessage("Text fields cannot be empty.");
		 builder.setPositiveButton("OK",null);
		  
		 AlertDialog alert = builder.create();
				
		try {
			cost = Double.parseDouble(strCost);
			markuppercent = Double.parseDouble(strMarkup);
				
			// sale price = (markup % * cost) + cost
			sp = ((markuppercent / 100) * cost) + cost; 
							
			profitdollar = sp - cost; 
				
			marginpercent = profitdollar / sp;
			marginpercent = marginpercent * 100;
				
			DecimalFormat df = new DecimalFormat("#.##");
				
			txtMarkupPercent.setText(df.format(markuppercent) + "%");
			txtProfitDollar.setText("$" + df.format(profitdollar));
			txtMarginPercent.setText(df.format(marginpercent) + "%");
			txtSP.setText(df.format(sp));
			
			llResult.setVisibility(View.VISIBLE);
								
			} catch (Exception e) {
				alert.show();
				e.printStackTrace(); 
			}
			
		}
	/**
	 * Empties both inputs, moves focus to cost, hides the result card and shows a centered toast
	 * whose offsets are halved.
	 */
	private void ClearText() {
		txtCost.setText("");
		txtSP.setText("");
		txtCost.requestFocus();
		llResult.setVisibility(View.GONE);
		 Toast tt =  Toast.makeText(getActivity(), "Cleared All Fields", Toast.LENGTH_SHORT);
		 
		 tt.setGravity(Gravity.CENTER,tt.getXOffset() / 2, tt.getYOffset() / 2); 
		 
		 tt.show();

		
	}
	  
}
