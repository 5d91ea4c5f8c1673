/*
 * Hosts one retail calculator screen, chosen by the "class" string extra of the starting intent.
 * onCreate reads that name into activityClass, sets the action bar title and adds the matching
 * fragment. Most fragments also get their two input labels as "text1" and "text2" arguments.
 * onWindowFocusChanged records the screen position of the txtInput1 field into p. The info menu
 * item later uses p and activityClass together to pop up a definition text next to that field, the
 * history item opens the ViewInvoice activity, and Up closes this one.
 */
package com.garvemex.retail;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SecondActivity extends ActionBarActivity
{
    /**
     * Set in onCreate before any other use; onCreateOptionsMenu relies on it already being set
     * there.
     */
    ActionBar actionBar;
    /**
     * Calculator name taken from the intent's "class" extra; onCreate and showPopup both compare
     * it against the same eight names.
     */
    String activityClass;
    /**
     * Top-left screen corner of txtInput1; null until the window first gains focus.
     */
    Point p;

    @TargetApi ( Build.VERSION_CODES.HONEYCOMB )
    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.secondlayout );

        actionBar = getSupportActionBar ( );

        Bundle bund = getIntent ( ).getExtras ( );
        if ( bund != null )
        {
            activityClass = bund.getString ( "class" );
        }

        FragmentManager fm = getSupportFragmentManager ( );
        // A recreated activity gets its fragments back from the saved state, so this lookup finds
        // the restored one and a second copy is not stacked on top of it.
        Fragment fragment = fm.findFragmentById ( R.id.fragment_content );
        // only add a fragment if none is showing yet
        if ( fragment == null )
        {
            // create a new FragmentTransaction to add a new UI
            FragmentTransaction ft = fm.beginTransaction ( );

            // the "class" extra decides which calculator fragment to show and which labels it gets

            if ( activityClass.equals ( "InvoiceRetail" ) )
            {
                actionBar.setTitle("Retail Calc");

                // Unlike every other branch, this one passes no arguments bundle.
                fragment = new InvoiceRetailFragment ( );


                ft.add ( R.id.fragment_content, fragment );
            }
            else if ( activityClass.equals ( "Markup" ) )
            {
                actionBar.setTitle("Markup & Margin");

                // The fragment reads these two keys in its onCreate and shows them as the labels
                // over its two inputs.
                Bundle args = new Bundle ( );

                args.putString ( "text1", "Cost" );
                args.putString ( "text2", "Selling Price" );

                Fragment mfrag = new MarkupFragment ( );

                mfrag.setArguments ( args );

                ft.add ( R.id.fragment_content, mfrag );
            }
            else if ( activityClass.equals ( "Turnover" ) )
            {
                actionBar.setTitle("Turnover");

                Bundle args = new Bundle ( );

                args.putString ( "text1", "Period Sales" );
                args.putString ( "text2", "Avg. Inventory" );

                Fragment mfrag = new TurnoverFragment ( );

                mfrag.setArguments ( args );

                ft.add ( R.id.fragment_content, mfrag );
            }
            else if ( activityClass.equals ( "Gainloss" ) )
            {
                actionBar.setTitle("Gain Loss");

                Bundle args = new Bundle ( );

                args.putString ( "text1", "Current Period" );
                args.putString ( "text2", "Previous Period" );

                Fragment mfrag = new GainlossFragment ( );

                mfrag.setArguments ( args );

                ft.add ( R.id.fragment_content, mfrag );
            }
            else if ( activityClass.equals ( "Stocktosales" ) )
            {
                actionBar.setTitle("Stock to Sales");

                Bundle args = new Bundle ( );

                args.putString ( "text1", "On-hand" );
                args.putString ( "text2", "Sales" );

                Fragment mfrag = new StocktosalesFragment ( );

                mfrag.setArguments ( args );

                ft.add ( R.id.fragment_content, mfrag );
            }

            else if ( activityClass.equals ( "Sellthru" ) )
            {
                actionBar.setTitle("Sell Thru");

                Bundle args = new Bundle ( );

                args.putString ( "text1", "Sold" );
                args.putString ( "text2", "Purchased" );

                Fragment mfrag = new SellthruFragment ( );

                mfrag.setArguments ( args );

                ft.add ( R.id.fragment_content, mfrag );
            }

            else if ( activityClass.equals ( "Salesbydept" ) )
            {
                actionBar.setTitle("Sales by Category");

                Bundle args = new Bundle ( );

                args.putString ( "text1", "Category Sale" );
                args.putString ( "text2", "Net Sale" );

                Fragment mfrag = new SalesbydeptFragment ( );

                mfrag.setArguments ( args );

                ft.add ( R.id.fragment_content, mfrag );
            }

            else if ( activityClass.equals ( "BreakEvenAnalysis" ) )
            {
                actionBar.setTitle("Break-Even Analysis");

                Bundle args = new Bundle ( );

                args.putString ( "text1", "Cost" );
                args.putString ( "text2", "Selling Price" );

                Fragment mfrag = new BreakEvenAnalysisFragment ( );

                mfrag.setArguments ( args );

                ft.add ( R.id.fragment_content, mfrag );
            }

            // If activityClass matches none of the names, nothing was added and the transaction
            // commits empty, leaving the content area blank; commit schedules the add to run later
            // rather than at once.
            ft.commit ( );
        }
    }

    @TargetApi ( Build.VERSION_CODES.JELLY_BEAN )
    @Override
    public void onWindowFocusChanged ( boolean hasFocus )
    {

        // Runs on every focus change, so p follows txtInput1 if the layout has moved. txtInput1 is
        // the first input of whichever calculator fragment is attached, since those layouts share
        // that id.
        int[] location = new int[ 2 ];
        EditText txtInput1 = ( EditText ) findViewById ( R.id.txtInput1 );

        // Get the x, y location and store it in the location[] array
        // location[0] = x, location[1] = y.
        txtInput1.getLocationOnScreen ( location );

        //Pass the point the icon coordinates
        p = new Point ( );
        p.x = location[ 0 ];
        p.y = location[ 1 ];

    }

    @Override
    public boolean onCreateOptionsMenu ( Menu menu )
    {

        // These three calls make the app icon act as the Up button, whose press arrives in
        // onOptionsItemSelected as android.R.id.home.
        actionBar.setHomeButtonEnabled ( true );
        actionBar.setDisplayShowHomeEnabled ( true );
        actionBar.setDisplayHomeAsUpEnabled ( true );

        getMenuInflater ( ).inflate ( R.menu.tips_menu, menu );
        return super.onCreateOptionsMenu ( menu );
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item )
    {
        switch ( item.getItemId ( ) )
        {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Closes this screen, returning to whatever activity started it.
                finish();
                break;
            case R.id.history:
                ShowHistory ( );
                break;

            case R.id.info:
                // p stays null until the first focus callback, so a tap before then shows nothing.
                if ( p != null )
                {

                    showPopup ( p );
                }
                break;
        }
        return false;
    }

        /**
         * Looks up the ViewInvoice class by its full name and starts it with an explicit intent;
         * if the lookup fails, the stack trace is printed and no screen opens.
         */
        public void ShowHistory ( )
        {
            try
            {
                // Load the ViewInvoice
                Class ourClass = Class.forName ( "com.garvemex.retail.ViewInvoice" );

                Intent ourIntent = new Intent ( SecondActivity.this, ourClass );

                startActivity ( ourIntent );


            } catch ( ClassNotFoundException e )
            {
                e.printStackTrace ( );
            }

        }

    /**
     * Fills the definition layout with the string resource that matches activityClass and shows it
     * as a popup at the given point.
     */
    @TargetApi ( Build.VERSION_CODES.HONEYCOMB )
    private void showPopup ( final Point p )
    {
        // Width in pixels, fixed whatever the screen size; the height follows the text.
        int popupWidth = 900;

        // Inflate the definition layout
        LayoutInflater layoutInflater = ( LayoutInflater ) getSystemService ( LAYOUT_INFLATER_SERVICE );
        View layout = layoutInflater.inflate ( R.layout.definition, null, false );

        assert layout != null;
        TextView textView = ( TextView ) layout.findViewById ( R.id.editText1 );

        // Same eight names as in onCreate; an unmatched name leaves the text view with whatever
        // text the layout gave it.
        if ( activityClass.equals ( "InvoiceRetail" ) )
        {
            textView.setText ( R.string.invoiceretail );
        }

        else if ( activityClass.equals ( "Markup" ) )
        {
            textView.setText ( R.string.markupdef );
        }

        else if ( activityClass.equals ( "Turnover" ) )
        {
            textView.setText ( R.string.turnover );
        }

        else if ( activityClass.equals ( "Gainloss" ) )
        {
            textView.setText ( R.string.gainloss );
        }

        else if ( activityClass.equals ( "Stocktosales" ) )
        {
            textView.setText ( R.string.stocktosales );
        }

        else if ( activityClass.equals ( "Sellthru" ) )
        {
            textView.setText ( R.string.sellthru );
        }

        else if ( activityClass.equals ( "Salesbydept" ) )
        {
            textView.setText ( R.string.salesbydept );
        }

        else if ( activityClass.equals ( "BreakEvenAnalysis" ) )
        {
            textView.setText ( R.string.breakevenanalysis );
        }

        // Creating the PopupWindow
        final PopupWindow popup = new PopupWindow ( this );
        popup.setContentView ( layout );
        popup.setWidth ( popupWidth );
        popup.setHeight ( ViewGroup.LayoutParams.WRAP_CONTENT );
        // A focusable popup takes key events such as Back for itself while it is showing.
        popup.setFocusable ( true );
        popup.setBackgroundDrawable ( new BitmapDrawable ( ) );

        // With NO_GRAVITY the x and y count from the top-left, so the popup's corner lands on
        // txtInput1's corner; a field at (40, 300) puts the popup at (40, 300).
        popup.showAtLocation ( getWindow ( ).getDecorView ( ), Gravity.NO_GRAVITY, p.x, p.y );


    }
}
