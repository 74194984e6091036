/*
 * Keeps static references to one adapter and one fragment so any code can reach them; both stay
 * null until assigned.
 */
package com.evrevio.thai_campus_star.utilsHandle;

import com.evrevio.thai_campus_star.SwipeRecyclerViewAdapter;
import com.evrevio.thai_campus_star.fragment.RecyclerViewFragmentRight;

public class HolderObj {
    public static SwipeRecyclerViewAdapter swipeRecyclerViewAdapter = null;
    public  static RecyclerViewFragmentRight recyclerViewFragmentRight = null;
}
