/*
 * Computes a sell-through percentage (sold divided by purchased, times 100) from two typed
 * numbers. onCreate reads the two label texts from the arguments SecondActivity supplies.
 * onCreateView builds the shared view1 shell with the sellthru layout inside it, injects the views
 * and applies the labels, and onActivityCreated wires the buttons and the Enter key. Calculate
 * goes through onClick to ShowResult, which validates, parses and shows the formatted figure in
 * the result card; Reset goes to ClearText. The view fields are usable only after inject runs in
 * onCreateView.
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

public class SellthruFragment extends Fragment implements View.OnClickListener
{
    // The text value we display in this Fragment
    String _text1;
    String _text2;

    // Bindviews annotations
    @InjectView(R.id.textView1) TextView tv1;
    @InjectView(R.id.textView2) TextView tv2;
    @InjectView(R.id.txtInput1) EditText mTxtSold;
    @InjectView(R.id.txtInput2) EditText mTxtPurchased;
    @InjectView(R.id.btnReset) Button mBtnReset;
    @InjectView(R.id.btnCalculate) Button mBtnCalculate;
    @InjectView(R.id.textSellthru) TextView mTextSellthru;
    @InjectView(R.id.llResult) CardView mLlResult;

    //declaration
    double sold = 0, purchased = 0, result = 0;

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        Bundle bundle = this.getArguments ( );
        // SecondActivity puts both keys in when it creates this fragment; they are held here until
        // onCreateView has label views to put them in.
        _text1 = bundle.getString ( "text1" );
        _text2 = bundle.getString ( "text2" );

    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View v = inflater.inflate ( R.layout.view1, container, false );
        // Attaching to linearLayout3 nests the calculator's own inputs inside the shell, so one
        // lookup from v finds the shell's labels and these inputs alike.
        inflater.inflate ( R.layout.sellthru, ( ViewGroup ) v.findViewById ( R.id.linearLayout3 ), true );

        // Must follow both inflates, since every injected id is required and half of them come
        // from the nested layout.
        ButterKnife.inject ( this, v );

        tv1.setText ( _text1 );
        tv2.setText ( _text2 );

        return v;
    }

    @Override
    public void onActivityCreated ( Bundle savedInstanceState )
    {
        super.onActivityCreated ( savedInstanceState );

        mBtnReset.setOnClickListener ( this );
        mBtnCalculate.setOnClickListener ( this );

        // The result card stays hidden until a calculation succeeds.
        mLlResult.setVisibility ( View.GONE );

        mTxtPurchased.setOnKeyListener ( new View.OnKeyListener ( )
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
    public void onClick ( View view )
    {
        switch ( view.getId ( ) )
        {
            case R.id.btnReset:
                ClearText ( );
                break;
            case R.id.btnCalculate:
                ShowResult ( mTxtSold.getText ( ).toString ( ), mTxtPurchased.getText ( ).toString ( ) );
                break;
            default:
                break;

        }

    }

    private void ShowResult ( String s, String p )
    {
        // Sold is checked first. An empty field gets an inline error, nothing is parsed, and the
        // keyboard is left open.
        if ( s.length ( ) == 0 )
        {
            mTxtSold.setError ( "required field" );
        }
        else if ( p.length ( ) == 0 )
        {
            mTxtPurchased.setError ( "required field" );
        }
        else if ( p.length ( ) == 0 && s.length ( ) == 0 )
        {
            mTxtSold.setError ( "required field" );
            mTxtPurchased.setError ( "required field" );
        }
        else
        {

            try
            {
                //get values from edittext
                sold = Double.parseDouble ( s );
                // A zero purchased count leaves no rate to work out, so it is refused.
                purchased = Double.parseDouble ( p );
                if ( purchased == 0 ) throw new ArithmeticException ( "zero purchased" );

                // sell-through percentage
                result = ( sold / purchased ) * 100;

                // For example, 30 sold of 120 purchased gives 0.25 × 100 = 25, printed as "25%"
                // because "#.##" drops trailing zeros; 1 of 3 gives 33.333…, shown as "33.33%".
                DecimalFormat df = new DecimalFormat ( "#.##" ); // set the format to 2 decimal places

                mTextSellthru.setText ( df.format ( result ) + "%" );

                mLlResult.setVisibility ( View.VISIBLE );


            } catch ( Exception e )
            {
                // Text that fails to parse, or a zero purchased count, hides the result card and
                // is reported.
                e.printStackTrace ( );
                mLlResult.setVisibility ( View.GONE );
                Toast.makeText ( this.getActivity ( ), "Invalid number", Toast.LENGTH_SHORT ).show ( );
            }
            // Runs after success and failure alike, closing the keyboard that was opened for the
            // second field.
            InputMethodManager mgr = ( InputMethodManager ) getActivity ( ).getSystemService ( Context.INPUT_METHOD_SERVICE );
            mgr.hideSoftInputFromWindow ( mTxtPurchased.getWindowToken ( ), 0 );
        }
    }

    /**
     * Empties both inputs, hides the result card and puts focus back on the first field so a new
     * pair can be typed straight away.
     */
    private void ClearText ( )
    {
        mTxtSold.setText ( "" );
        mTxtPurchased.setText ( "" );
        mLlResult.setVisibility ( View.GONE );

        mTxtSold.requestFocus ( );

        // display on center of the screen
        Toast tt = Toast.makeText ( this.getActivity ( ), "Cleared All Fields", Toast.LENGTH_SHORT );
        // Centres the toast while keeping half of its default offsets.
        tt.setGravity ( Gravity.CENTER, tt.getXOffset ( ) / 2, tt.getYOffset ( ) / 2 );
        tt.show ( );

    }
}
