/*
 * Shows the percentage change between a this-year value and a last-year value as either a gain or
 * a loss. onCreate takes two header strings from the arguments, onCreateView inflates the shell
 * with the gain/loss form and binds the views, and onActivityCreated wires both buttons and the
 * Enter key on the last-year field. onClick sends Calculate to ShowResult, which validates,
 * computes, fills the result card and hides the keyboard; it sends Reset to ClearText.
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

public class GainlossFragment extends Fragment implements View.OnClickListener{
	
	@InjectView(R.id.txtInput1)  EditText txtThisyr; 
	@InjectView(R.id.txtInput2)  EditText txtLastyr; 
	@InjectView(R.id.textGain)  TextView txtGain; 
	@InjectView(R.id.txtLabel)  TextView txtLabel; 
	@InjectView(R.id.btnReset)  Button Reset; 
	@InjectView(R.id.btnCalculate)  Button Calculate; 
	@InjectView(R.id.llResult)  CardView llResult;
	@InjectView(R.id.textView1)  TextView tv1;
	@InjectView(R.id.textView2)  TextView tv2;	

	/**
	 * Header strings from the arguments, shown in tv1 and tv2 after binding.
	 */
	String _text1;
	String _text2;
	double thisyr=0;
	double lastyr=0;
	double gain=0;
	double loss=0;
	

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
		// Inflating the form into linearLayout3 before inject is what lets the form's ids be
		// bound.
		inflater.inflate(R.layout.gainloss, (ViewGroup) v.findViewById(R.id.linearLayout3), true);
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
		// Enter triggers Calculate on key-down; down and up are both consumed, so the field does
		// not act on Enter.
		txtLastyr.setOnKeyListener(new View.OnKeyListener() {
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
			ShowResult(txtThisyr.getText().toString(), txtLastyr.getText().toString());
			break;
		}

	}


	public void ShowResult (String t, String l){

		// Only the first empty field gets an error per click, this year before last year.
		if (t.length() == 0) {
			txtThisyr.setError("required field");

		} else if (l.length() == 0) {
			txtLastyr.setError("required field");

		} else if (t.length() == 0 && l.length() == 0) {
			txtThisyr.setError("required field");
			txtLastyr.setError("required field");

		} else {

			try
			{

				// A non-numeric entry or a zero last-year value throws, and the catch below hides
				// the previous result and reports it.
				thisyr=Double.parseDouble(t);
				lastyr=Double.parseDouble(l);
				if (lastyr==0) throw new ArithmeticException("zero last year");

				// Gain and loss are the same change with opposite signs, so at most one of them is
				// positive. For example, 120 this year against 100 last year gives gain 20 and
				// loss -20.
				gain=((thisyr - lastyr) / lastyr) * 100;
				loss=((lastyr - thisyr) / lastyr) * 100;

				DecimalFormat df = new DecimalFormat("#.##");

				// When gain is not positive the check falls through to loss; for example, 80
				// against 100 gives gain -20 and loss 20, shown as '20 %' labelled Loss.
				if (gain>0) {

					txtGain.setText(df.format(gain) + " %");
					txtLabel.setText("Gain ");
				}
				else if (loss>0) {

					txtGain.setText(df.format(loss) + " %");
					txtLabel.setText("Loss ");
				}

				else if(gain==loss){
					txtGain.setText("");
					txtLabel.setText("no gain or loss.");}
				llResult.setVisibility(View.VISIBLE);
			}

			catch (Exception e) {e.printStackTrace(); llResult.setVisibility(View.GONE); Toast.makeText(getActivity(), "Invalid number", Toast.LENGTH_SHORT).show();}

			// Hides the keyboard whether the calculation succeeded or the catch ran.
			InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(txtLastyr.getWindowToken(), 0);

		}
	}

	public void ClearText(){
		txtThisyr.setText("");
		txtLastyr.setText("");
		llResult.setVisibility(View.GONE);
		// Returns focus to the first field and shows a toast centred with half the default
		// offsets.
		txtThisyr.requestFocus();
		Toast tt=Toast.makeText(getActivity(),"Cleared All Fields", Toast.LENGTH_SHORT);
		tt.setGravity(Gravity.CENTER, tt.getXOffset()/2, tt.getYOffset()/2);
		tt.show();
	}

}
