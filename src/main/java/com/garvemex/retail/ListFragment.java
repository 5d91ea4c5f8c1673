/*
 * Shows a fixed menu of eight retail calculators and opens the chosen one. onCreateView inflates
 * the list layout and binds lv1, which onActivityCreated then fills from ShowListResults and wires
 * to a click listener. A click maps the item's name to a key string, and OpenActivity starts
 * SecondActivity with that key in the "class" extra. Items are matched by name, not by position,
 * so the menu order can change without touching the dispatch.
 */
package com.garvemex.retail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;

public class ListFragment extends Fragment {

	@InjectView(R.id.ListView01) ListView lv1;
	
	/**
	 * Holds the activity class resolved by the latest OpenActivity call.
	 */
	Class ourClass;

	/**
	 * Kept public and empty because the platform re-creates fragments through a no-argument
	 * constructor.
	 */
	public ListFragment() {
	}

	@Override
	public void onDetach() {
		
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.my, container, false);
	
	
		// Binding must happen here, after inflation, because onActivityCreated runs later and uses
		// lv1 directly.
		ButterKnife.inject(this, v);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		final ArrayList<ListResults> listResults = ShowListResults();
		
		lv1.setAdapter(new MyCustomBaseAdapter(getActivity().getApplicationContext(), listResults));
		
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
		
			     ListResults item = (ListResults) lv1.getItemAtPosition(position);

			     // Names are compared with ==, so a branch is taken only when getName returns the
			     // very string object of the literal; a name with no branch opens nothing.
			     if (item.getName() == "Retailing") {OpenActivity("InvoiceRetail");}
			     else if (item.getName() == "Markup & Margin") {OpenActivity("Markup");}
			     else if (item.getName() == "Inventory Turnover") {OpenActivity("Turnover");}
			     else if (item.getName() == "Percent Gain or Loss") {OpenActivity("Gainloss");}
			     else if (item.getName() == "Stock-to-Sales") {OpenActivity("Stocktosales");}
			     else if (item.getName() == "Sell-Through Rate") {OpenActivity("Sellthru");}
			     else if (item.getName() == "Sales By Category") {OpenActivity("Salesbydept");}
			     else if (item.getName() == "Break-Even Point") {OpenActivity("BreakEvenAnalysis");}
			     
			}
		});

	}

	/**
	 * Builds the menu entries in display order, each with a title that the click listener matches
	 * and a one-line description; each call returns a new list.
	 */
	private ArrayList<ListResults> ShowListResults() {
		
		// For the ListOptionTitles
        final ArrayList<ListResults> results = new ArrayList<ListResults>();
                                        
        ListResults lr1 = new ListResults();
        
        lr1.setName("Retailing");
        lr1.setDesc("Calculate retail for item.");
        results.add(lr1);      
        
        ListResults lr11 = new ListResults();
        
        lr11.setName("Markup & Margin");
        lr11.setDesc("Find out markup and margin.");
        results.add(lr11);      
        
        ListResults lr12 = new ListResults();
        
        lr12.setName("Percent Gain or Loss");
        lr12.setDesc("Compare sales between periods to find gain or loss percentage.");
        results.add(lr12);
        
        ListResults lr13 = new ListResults();
        
        lr13.setName("Break-Even Point");
        lr13.setDesc("The point in business where the sales equal the expenses. There is no profit and no loss.");
        results.add(lr13);
        
        ListResults lr14 = new ListResults();
        
        lr14.setName("Inventory Turnover");
        lr14.setDesc("Know your inventory turnover");
        results.add(lr14);
        
        ListResults lr15 = new ListResults();
        
        lr15.setName("Stock-to-Sales");
        lr15.setDesc("How much to keep in stock?? Lets find out.");
        results.add(lr15);
        
        ListResults lr16 = new ListResults();
        
        lr16.setName("Sell-Through Rate");
        lr16.setDesc("Evaluate item or products performance through sales and inventory.");
        results.add(lr16);

        ListResults lr17 = new ListResults();
        
        lr17.setName("Sales By Category");
        lr17.setDesc("Know your category's contribution to total sales.");
        results.add(lr17);
                
        return results;
	}	
	/**
	 * Resolves SecondActivity by its fully qualified name and passes act as the "class" extra, for
	 * example "Markup" for the Markup & Margin row; if the class cannot be found, the stack trace
	 * is printed and nothing opens.
	 */
	public void OpenActivity(String act){ 
		 

		try {
			ourClass = Class.forName("com.garvemex.retail.SecondActivity");
			Intent ourIntent = new Intent(getActivity(), ourClass);
			ourIntent.putExtra("class", act);
			startActivity(ourIntent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		

		}
}
