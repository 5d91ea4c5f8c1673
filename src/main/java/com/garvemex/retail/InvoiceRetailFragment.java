/*
 * Works out an invoice's total retail value, margin percent and profit from a total cost, a
 * quantity and a unit retail price. It shows them in a result card and records them through
 * InvoiceDatabase. onCreateView inflates the form inside the view2 shell and binds the views;
 * onActivityCreated wires both buttons and the Enter key on the retail field and hides the card.
 * onClick either clears every input and output or passes the three inputs to ShowResult, whose
 * results are also kept in fields.
 */
package com.garvemex.retail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.Editable;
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

public class InvoiceRetailFragment extends Fragment implements View.OnClickListener {
    @InjectView(R.id.txtInput1) EditText txtCost;
    @InjectView(R.id.txtInput2) EditText txtQuantity;
    @InjectView(R.id.txtInput3) EditText txtRetail;
    @InjectView(R.id.btnCalculate) Button btnCalculate;
    @InjectView(R.id.textRetail) TextView textRetail;
    @InjectView(R.id.textPercent) TextView textPercent;
    @InjectView(R.id.textView6) TextView textRet;
    @InjectView(R.id.textView7) TextView textPer;
    @InjectView(R.id.tvProfit) TextView tvProfit;
    @InjectView(R.id.tvProfitValue) TextView tvProfitValue;
    @InjectView(R.id.llResult)  CardView llResult;
    @InjectView(R.id.btnReset)  Button btnReset;


    /**
     * Inputs and results of the last calculation. Each successful Calculate overwrites them, and a
     * failed one can leave them partly updated.
     */
    double totalRetail=0,percent=0, quantity=0, cost=0, profit=0, retail=0;
    /**
     * Zeroed by Reset(); ShowResult does not touch them.
     */
    double Total=0,TotalCost=0,Percentage=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view2, container, false);
        inflater.inflate(R.layout.invoiceretail, (ViewGroup) v.findViewById(R.id.linearLayout3), true);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnCalculate.setOnClickListener(this);
        btnReset.setOnClickListener(this);

        textRetail.setText("");
        // INVISIBLE rather than GONE keeps the card's space in the layout while it is hidden.
        llResult.setVisibility(View.INVISIBLE);

        // Enter clicks Calculate on key-down; both down and up are consumed, so the field never
        // handles Enter itself.
        txtRetail.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) btnCalculate.performClick();
                    handled = true;
                }
                return handled;
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the three inputs and the three result values, hides the card and refocuses
            // cost so entry starts over.
            case R.id.btnReset:
                txtCost.setText("");
                txtQuantity.setText("");
                txtRetail.setText("");
                textRetail.setText("");
                textPercent.setText("");
                tvProfitValue.setText("");
                llResult.setVisibility(View.INVISIBLE);
                txtCost.requestFocus();
                Toast tt = Toast.makeText(getActivity(), "Cleared All Fields", Toast.LENGTH_SHORT);
                tt.setGravity(Gravity.CENTER, tt.getXOffset() / 2, tt.getYOffset() / 2);
                tt.show();
                break;

            case R.id.btnCalculate:
                ShowResult(txtCost.getText(), txtQuantity.getText(), txtRetail.getText());
                break;
        }


    }

    /**
     * Sets the three totals fields back to zero.
     */
    protected void Reset() {
        Total = 0;
        TotalCost = 0;
        Percentage = 0;
    }


    private void ShowResult(Editable c, Editable q, Editable r) {


        // Only the first empty field gets an error per click, in the order cost, quantity, retail.
        if (c.length() == 0) {
            txtCost.setError("required field");

        } else if (q.length() == 0) {
            txtQuantity.setError("required field");

        } else if (r.length() == 0) {
            txtRetail.setError("required field");

        } else if (c.length() == 0 && q.length() == 0 && r.length() == 0) {
            txtCost.setError("required field");
            txtQuantity.setError("required field");
            txtRetail.setError("required field");

        } else {

            DecimalFormat df = new DecimalFormat("#.##");
            try {
                // Values are parsed at float precision and then widened to double; for example,
                // 0.1 is stored as 0.10000000149011612.
                cost = Float.parseFloat(c.toString());
                quantity = Float.parseFloat(q.toString());
                retail = Float.parseFloat(r.toString());
                // A zero quantity or retail leaves no unit cost or margin to work out.
                if (quantity == 0 || retail == 0) throw new ArithmeticException("zero quantity or retail");

                // Cost is the invoice total. With cost 60, quantity 10 and retail 10, total retail
                // is 100 and unit cost is 6, so percent is (10 − 6) / 10 × 100 = 40 and profit is
                // 100 − 60 = 40.
                totalRetail = quantity * retail;

                // margin of the unit retail price over the unit cost, in percent
                percent = ((retail - (cost / quantity)) / retail);
                percent *= 100.00;
                // Rounds to two decimals by re-parsing the formatted text with the same format,
                // so it works whatever decimal separator the locale uses.
                percent = df.parse(df.format(percent)).doubleValue();

                profit=(totalRetail-cost);

                textRetail.setText(df.format(totalRetail));

                textPercent.setText(df.format(percent) + "%");

                tvProfitValue.setText(df.format(profit));

                llResult.setVisibility(View.VISIBLE);
                // The record is written only after the card is shown; if this call throws, the
                // catch below still hides the card and shows the invalid-number toast.
                new InvoiceDatabase(getActivity()).addInvoice(cost, quantity, retail, totalRetail, percent, profit);

            } catch (Exception e) {
                e.printStackTrace();
                llResult.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), "Invalid number", Toast.LENGTH_SHORT).show();
            }

            // Runs after success or failure, closing the keyboard opened from the retail field.
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(txtRetail.getWindowToken(), 0);
        }
    }
}
