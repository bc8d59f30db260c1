/*
 * Supplies fragments to a pager whose page count is fixed by the constructor argument. Only
 * position 0 produces a fragment, and which one is chosen from the static
 * FragmentsActivity.frag_name, compared against eight labels. Any other position, or a name that
 * matches no label, returns null. Because the choice is made each time getItem runs, frag_name has
 * to hold the wanted label before the pager first requests page 0.
 */
package com.quameNex.LivepakTv.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quameNex.LivepakTv.Fragments.Gallery;
import com.quameNex.LivepakTv.Fragments.Lastestnews;
import com.quameNex.LivepakTv.Fragments.Stats;
import com.quameNex.LivepakTv.Fragments.iplschedule;
import com.quameNex.LivepakTv.Fragments.recent;
import com.quameNex.LivepakTv.Fragments.vedio_fragment;
import com.quameNex.LivepakTv.Fragments.web_tab_1;
import com.quameNex.LivepakTv.Fragments.web_tab_2;
import com.quameNex.LivepakTv.activity.FragmentsActivity;

public class PagerAdapter  extends FragmentStatePagerAdapter {
    /**
     * Number of pages reported to the pager; it is set once in the constructor.
     */
    int mNumOfTabs;
    FragmentsActivity mainActivity;
    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs =NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Stays null for any position or name not handled below.
        Fragment fragment = null;

        switch (position) {
            case 0:

                // Each branch compares frag_name exactly and case-sensitively against one label.
                // For example, "Fixtures" yields iplschedule and "News" yields Lastestnews, while
                // "news" matches nothing and leaves fragment null.
                if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("Recent Matches"))) {

                    fragment=new recent();

                }

                else if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("Fixtures"))) {


                    fragment=new iplschedule();

                }

                else if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("News"))) {

                    fragment=new Lastestnews();
                }
                else if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("Stats"))) {

                    fragment=new Stats();
                }
                else if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("Videos"))) {

                    fragment=new vedio_fragment();
                }
                else if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("Gallery"))) {

                    fragment=new Gallery();
                }

                else if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("web_tab1"))) {

                    fragment=new web_tab_1();

                }
                else if((!FragmentsActivity.frag_name.equals(null))&&(!FragmentsActivity.frag_name.isEmpty())&&(FragmentsActivity.frag_name.equals("web_tab2"))){

                    fragment=new web_tab_2();

                }
                break;



        }




        return fragment;


    }

    @Override
    public int getCount() {
        // The reported count comes only from the constructor, independent of how many positions
        // getItem handles.
        return mNumOfTabs;

    }
}
