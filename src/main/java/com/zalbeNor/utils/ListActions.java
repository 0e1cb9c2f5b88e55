package com.zalbeNor.utils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Helpers for shuffling lists of strings.
 */
public class ListActions {
	

	/**
	 ***********************************************************************************************************
	 * @ getRandomizedLists
	 * @ Purpose : This method randomizes each of the given Lists
	 * 
	 * @param	arr_al_Lists	-Array of Lists
	 * 
	 * @return Array of Arraylists
	 ***********************************************************************************************************
	 */
	public ArrayList<String>[] getRandomizedLists(ArrayList<String> arr_al_Lists[]) {
		// Each element is replaced in place by a shuffled copy, so the array passed in is changed
		// and also returned.
		if( arr_al_Lists==null || arr_al_Lists.length==0) return arr_al_Lists;
		for( int i=0;i<arr_al_Lists.length;i++){
			arr_al_Lists[i] = getRandomizedList(arr_al_Lists[i]);
		}
		return arr_al_Lists;
	}
	
	/**
	 ***********************************************************************************************************
	 * @ getRandomizedList
	 * @ Purpose : This method returns a randomized copy of the given List
	 * 
	 * @param	arr_al_List	-List to randomize
	 * 
	 * @return Arraylist
	 ***********************************************************************************************************
	 */
	public ArrayList<String> getRandomizedList(ArrayList<String> arr_al_List) {
		// A null list comes back as null; an empty list gives a new empty list.
		if( arr_al_List==null) return arr_al_List;		
		Random generator = new Random();
		ArrayList<String>  al_Temp = new ArrayList<String>( );
		ArrayList<Integer> al_int = new ArrayList<Integer>( );

		for(int j = 0; j < arr_al_List.size(); j++){
		    int Bval;

		    // find a unique random int (bval) between 0 and the array size
		    do{
		        // Rejection sampling: retries until an unused index comes up, so each index is
		        // taken exactly once, but later picks need more retries and the contains check is
		        // linear, making the cost grow quickly with list size.
		        Bval = generator.nextInt(arr_al_List.size());
		    }while( al_int.contains(Bval) );

		    // retrieve the element of the list at Bval
		    String strRandom_Name = arr_al_List.get(Bval);
		    al_Temp.add(strRandom_Name);
		 
		    // add the random int to an int array of values used (bval)
		      al_int.add(Bval);
		}
   
		return al_Temp;
	}

}
