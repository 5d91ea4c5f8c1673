/*
 * Computes inventory turnover, which is sales divided by inventory, from two text fields and shows
 * it in a result card. onCreate reads two caption strings from the arguments. onCreateView
 * inflates the layout, injects the views and sets the captions, and onActivityCreated wires the
 * buttons and the Enter key. Both buttons go through onClick, to ShowResult or ClearText. The card
 * stays hidden until a calculation succeeds and is hidden again on reset or bad input.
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
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.text.DecimalFormat;

public class TurnoverFragment extends Fragment implements OnClickListener {

    @InjectView(R.id.txtInput1)
    EditText txtSales;
    @InjectView(R.id.txtInput2)
    EditText txtInventory;
    @InjectView(R.id.textTurnover)
    TextView txtTurnover;
    @InjectView(R.id.btnReset)
    Button Reset;
    @InjectView(R.id.btnCalculate)
    Button Calculate;
    @InjectView(R.id.llResult)CardView llResult;
    @InjectView(R.id.textView1)TextView tv1;
    @InjectView(R.id.textView2)TextView tv2;

    /**
     * Caption texts taken from the arguments in onCreate and held until onCreateView can put them
     * into tv1 and tv2.
     */
    String _text1;
    String _text2;

    /**
     * Set by ShowResult, they hold the most recently parsed inputs and the last quotient.
     */
    double Sales = 0;
    double Inventory = 0;
    double Turnover = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An arguments bundle is required here, because getArguments returns null when none was
        // set and the next line would then throw.
        Bundle args = getArguments();
        _text1 = args.getString("text1");
        _text2 = args.getString("text2");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.view1, container, false);
        // The turnover form is inflated into linearLayout3 inside view1 and attached there, so
        // injection has to come after this line or the form's ids would not be found.
        inflater.inflate(R.layout.turnover, (ViewGroup) v.findViewById(R.id.linearLayout3), true);
        ButterKnife.inject(this,v);
        tv1.setText(_text1);
        tv2.setText(_text2);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached here rather than in onCreate because the injected fields are set
        // only once onCreateView has run.
        Reset.setOnClickListener(this);
        Calculate.setOnClickListener(this);
        llResult.setVisibility(View.GONE);

        txtInventory.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Enter calculates on the key press; its down and up events are both consumed.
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
        // Dispatches on the clicked view's id, since this one listener serves both buttons.
        switch (view.getId()) {
            case R.id.btnReset:
                ClearText();
                break;

            case R.id.btnCalculate:
                ShowResult(txtSales.getText().toString(), txtInventory.getText().toString());
                break;
            default:
                break;
        }
    }

    public void ShowResult(String value1, String value2) {
        // Inventory is checked before sales, and an empty field gets an inline error instead of a
        // calculation or a toast.
        if (value2.length() == 0) {
            txtInventory.setError("required field");
        } else if (value1.length() == 0) {
            txtSales.setError("required field");
        } else if (value2.length() == 0 && value1.length() == 0) {
            txtInventory.setError("required field");
            txtSales.setError("required field");
        } else {
            try {
                Sales = Double.parseDouble(value1);

                Inventory = Double.parseDouble(value2);
                // Dividing a double by zero gives Infinity or NaN rather than throwing, so zero
                // inventory is rejected explicitly and routed to the catch below.
                if (Inventory == 0) throw new ArithmeticException("zero inventory");

                // For example, 1000 / 300 = 3.333… and shows as "3.33", while 4.0 shows as "4".
                Turnover = Sales / Inventory;
                DecimalFormat df = new DecimalFormat("#.##");
                txtTurnover.setText(df.format(Turnover));
                llResult.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Unparsable input such as "-", or a zero inventory, hides the result card and is
                // reported.
                e.printStackTrace();
                llResult.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Invalid number", Toast.LENGTH_SHORT).show();
            }
            // The keyboard is dismissed after any attempted calculation, successful or not, but
            // stays up when a field was left empty.
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(txtInventory.getWindowToken(), 0);
        }
    }

    public void ClearText() {
        // Only the inputs are cleared, and the old turnover text stays in the hidden card until
        // the next successful calculation replaces it.
        txtSales.setText("");
        txtInventory.setText("");
        llResult.setVisibility(View.GONE);
        txtSales.requestFocus();

        Toast tt = Toast.makeText(getActivity(), "Cleared All Fields", Toast.LENGTH_SHORT);
        // Centres the toast and halves its default offsets.
        tt.setGravity(Gravity.CENTER, tt.getXOffset() / 2, tt.getYOffset() / 2);
        tt.show();
    }


}
