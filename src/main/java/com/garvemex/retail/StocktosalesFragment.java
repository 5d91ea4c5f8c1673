/*
 * Computes a stock-to-sales ratio (on-hand stock divided by sales) from two typed numbers and
 * shows it as "n:1". onCreate reads the two label texts from the arguments SecondActivity
 * supplies. onCreateView builds the shared view1 shell with the stocktosales layout inside it,
 * injects the views and applies the labels, and onActivityCreated wires the buttons and the Enter
 * key. Calculate goes through onClick to ShowResult, which validates, parses and shows the ratio
 * in the result card; Reset goes to ClearText. begin, sales and result keep the last parsed and
 * computed values.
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

public class StocktosalesFragment extends Fragment implements View.OnClickListener
{
    // The text value we display in this Fragment
    String _text1;
    String _text2;

    // Bindviews annotations
    @InjectView(R.id.textView1) TextView tv1;
    @InjectView(R.id.textView2) TextView tv2;
    @InjectView(R.id.txtInput1) EditText mTxtBegin;
    @InjectView(R.id.txtInput2) EditText mTxtSales;
    @InjectView(R.id.btnReset) Button mBtnReset;
    @InjectView(R.id.btnCalculate) Button mBtnCalculate;
    @InjectView(R.id.textStocktosales) TextView mTextStocktosales;
    @InjectView(R.id.llResult) CardView mLlResult;

    //declaration
    double begin = 0, sales = 0, result = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // SecondActivity puts both keys in when it creates this fragment; they are held here until
        // onCreateView has label views to put them in.
        _text1 = bundle.getString("text1");
        _text2 = bundle.getString("text2");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view1, container, false);
        // Attaching to linearLayout3 nests the calculator's own inputs inside the shell, so one
        // lookup from v finds the shell's labels and these inputs alike.
        inflater.inflate ( R.layout.stocktosales, ( ViewGroup ) v.findViewById ( R.id.linearLayout3 ), true );

        // Must follow both inflates, since every injected id is required and half of them come
        // from the nested layout.
        ButterKnife.inject ( this, v );

        tv1.setText(_text1);
        tv2.setText(_text2);


        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBtnReset.setOnClickListener(this);
        mBtnCalculate.setOnClickListener(this);

        // The result card stays hidden until a calculation succeeds.
        mLlResult.setVisibility ( View.GONE );

        mTxtSales.setOnKeyListener ( new View.OnKeyListener ( )
        {
            @Override
            public boolean onKey ( View v, int keyCode, KeyEvent event )
            {
                boolean isHandled = false;
                // Enter is consumed on both its down and up events but clicks only on down, so one
                // key press calculates once.
                if ( keyCode == KeyEvent.KEYCODE_ENTER )
                {
                    if ( event.getAction ( ) == KeyEvent.ACTION_DOWN ) mBtnCalculate.performClick ( );
                    isHandled = true;
                }
                return isHandled;
            }
        } );


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnReset:
                ClearText();
                break;
            case R.id.btnCalculate:
                ShowResult(mTxtBegin.getText().toString(), mTxtSales.getText().toString());
                break;
            default:
                break;
        }
    }

    public void ShowResult ( String b, String s )
    {
        // On-hand stock is checked first. An empty field gets an inline error, nothing is parsed,
        // and the keyboard is left open.
        if ( b.length ( ) == 0 )
        {
            mTxtBegin.setError ( "required field" );
        }

        else if ( s.length ( ) == 0 )
        {
            mTxtSales.setError ( "required field" );
        }

        else if ( b.length ( ) == 0 && s.length ( ) == 0 )
        {
            mTxtBegin.setError ( "required field" );
            mTxtSales.setError ( "required field" );
        }
        else
        {
            try
            {
                //get values from edittext
                begin = Double.parseDouble ( b );
                // Zero sales leave no ratio to work out, so they are refused.
                sales = Double.parseDouble ( s );
                if ( sales == 0 ) throw new ArithmeticException ( "zero sales" );

                // stock to sales ratio
                result = begin / sales;

                // set the format to 2 decimal places
                DecimalFormat df = new DecimalFormat ( "#.##" );

                // For example, 500 on hand against 200 sales gives 2.5, shown as "2.5:1"; 1000
                // against 300 gives 3.333…, which "#.##" cuts to "3.33:1".
                mTextStocktosales.setText ( df.format ( result ) + ":1" );

                mLlResult.setVisibility ( View.VISIBLE );


            } catch ( Exception e )
            {
                // Text that fails to parse, or zero sales, hides the result card and is reported.
                e.printStackTrace ( );
                mLlResult.setVisibility ( View.GONE );
                Toast.makeText ( this.getActivity ( ), "Invalid number", Toast.LENGTH_SHORT ).show ( );
            }
            // Runs after success and failure alike, closing the keyboard that was opened for the
            // sales field.
            InputMethodManager mgr = ( InputMethodManager ) getActivity ( ).getSystemService ( Context.INPUT_METHOD_SERVICE );
            mgr.hideSoftInputFromWindow ( mTxtSales.getWindowToken ( ), 0 );
        }
    }

    /**
     * Empties both inputs, hides the result card and puts focus back on the on-hand field so a new
     * pair can be typed straight away.
     */
    public void ClearText ( )
    {
        mTxtBegin.setText ( "" );
        mTxtSales.setText ( "" );
        mLlResult.setVisibility ( View.GONE );

        mTxtBegin.requestFocus ( );

        // display on center of the screen
        Toast tt = Toast.makeText ( this.getActivity ( ), "Cleared All Fields", Toast.LENGTH_SHORT );
        // Centres the toast while keeping half of its default offsets.
        tt.setGravity ( Gravity.CENTER, tt.getXOffset ( ) / 2, tt.getYOffset ( ) / 2 );
        tt.show ( );

    }
}
