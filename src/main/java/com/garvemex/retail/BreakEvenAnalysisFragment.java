/*
 * Computes a break-even sales figure from a fixed cost and a gross margin percent entered on
 * screen. onCreate reads two header strings from the arguments, onCreateView inflates the shared
 * shell with the break-even form inside and binds the views, and onActivityCreated wires the
 * buttons and the Enter key on the margin field. Calculate goes through onClick to ShowResult,
 * which validates, computes, shows the result card and hides the keyboard; Reset goes to
 * ClearText. The last parsed inputs and result stay in fields between clicks.
 */
package com.garvemex.retail;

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

public class BreakEvenAnalysisFragment  extends Fragment implements View.OnClickListener{ 
	
	@InjectView(R.id.txtInput1)  EditText txtCost; 
	@InjectView(R.id.txtInput2)  EditText txtMargin; 
	@InjectView(R.id.textFixedCost)  TextView txtBreakEven; 
	@InjectView(R.id.txtLabel)  TextView txtLabel; 
	@InjectView(R.id.btnReset)  Button Reset; 
	@InjectView(R.id.btnCalculate)  Button Calculate; 
	@InjectView(R.id.llResult)  CardView llResult;
	@InjectView(R.id.textView1)  TextView tv1;
	@InjectView(R.id.textView2)  TextView tv2;

	/**
	 * Header texts taken from the arguments and copied into tv1 and tv2 once the views exist.
	 */
	String _text1;
	String _text2;
	double breakeven=0;
	double fixedcost=0;
	double grossmarginpercent=0;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//retrieve from bundle
		_text1 = getArguments().getString("text1");
		_text2 = getArguments().getString("text2");
	} 

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		View v = inflater.inflate(R.layout.view1, container,false);
		// The form is attached inside linearLayout3 of the shell, so injection must come after
		// this call for the form's ids to be found.
		inflater.inflate(R.layout.breakeven, (ViewGroup) v.findViewById(R.id.linearLayout3), true);
		ButterKnife.inject(this, v);
		tv1.setText(_text1);
		tv2.setText(_text2);
		tv1.setLongClickable(false);
		tv2.setLongClickable(false);

		return v;    	
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Reset.setOnClickListener(this);
		Calculate.setOnClickListener(this);

		llResult.setVisibility(View.GONE);
		// Enter clicks Calculate on key-down only, but both the down and up events are consumed,
		// so the field itself never acts on Enter.
		txtMargin.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) Calculate.performClick();
					handled = true; 
				}
				return handled;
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
			ShowResult(txtCost.getText().toString(), txtMargin.getText().toString());
			break;
		}

	}

	public void ShowResult (String c, String m){


		// '#.##' keeps at most two decimals and drops trailing zeros, so 1666.666… shows as
		// 1666.67 and 2000.0 shows as 2000.
		DecimalFormat df = new DecimalFormat("#.##");

		// Checks stop at the first empty field, cost before margin, so only one error is marked
		// per click.
		if (c.length() == 0) {
			txtCost.setError("required field");
		} else if (m.length() == 0) {
			txtMargin.setError("required field");
		} else if (c.length() == 0 && m.length() == 0) {
			txtCost.setError("required field");
			txtMargin.setError("required field");
		} else {
			try 
			{
				// A non-numeric entry or a zero margin throws, and the catch below hides the card
				// and reports it.
				fixedcost=Double.parseDouble(c);
				grossmarginpercent=Double.parseDouble(m);
				if (grossmarginpercent==0) throw new ArithmeticException("zero margin");
				// The margin is a percent, so it is divided by 100 first. For example, cost 500
				// and margin 25 give 2000.
				breakeven=fixedcost/(grossmarginpercent/100);		
				txtBreakEven.setText(df.format(breakeven));
				llResult.setVisibility(View.VISIBLE);
			}
			catch (Exception e) {e.printStackTrace(); llResult.setVisibility(View.GONE); Toast.makeText(getActivity(), "Invalid number", Toast.LENGTH_SHORT).show();}	
			// Runs after either outcome of the parse, closing the keyboard whenever both fields
			// were filled.
			InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(txtMargin.getWindowToken(), 0);

		}
	}
	public void ClearText()	{
		txtCost.setText("");
		txtMargin.setText("");
		llResult.setVisibility(View.GONE);
		// Focus returns to the cost field so entry restarts at the first input; the toast is
		// centred with half the default offsets.
		txtCost.requestFocus();
		Toast tt=Toast.makeText(getActivity(),"Cleared All Fields", Toast.LENGTH_SHORT);
		tt.setGravity(Gravity.CENTER, tt.getXOffset()/2, tt.getYOffset()/2);
		tt.show();
	}
}
