/*
 * Feeds the tutorial ViewPager five fixed image pages. instantiateItem inflates a frame for a
 * page, sets that position's image, adds the frame to the container and returns it as the page
 * key. destroyItem removes that same frame, and isViewFromObject matches by reference, so all
 * three must keep using the view itself as the key.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galnovex.bluebills.R;

class TutorialPagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    private int[] images;
    final TutorialFragment owner;

    public TutorialPagerAdapter(TutorialFragment fragment, Context context) {
        // Page order is array order, and getCount follows the array's length.
        images = new int[] {
                R.drawable.tutorial1,
                R.drawable.tutorial2,
                R.drawable.tutorial3,
                R.drawable.tutorial4,
                R.drawable.tutorial5
        };
        owner = fragment;
        this.context = context;
        // The inflater is taken once from the given context and reused for every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the frame is added to the container explicitly a few lines
        // below.
        FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.item_image_view_pager, container, false);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
        imageView.setImageResource(images[position]);
        container.addView(rootView);
        // The view itself is returned as the key, which isViewFromObject compares by identity.
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((FrameLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
