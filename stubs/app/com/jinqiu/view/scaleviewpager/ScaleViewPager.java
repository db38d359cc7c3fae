// Stand-in for the ScaleViewPager library's ScaleViewPager, written for this project: a plain
// androidx ViewPager. Inflatable from XML.
package com.jinqiu.view.scaleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ScaleViewPager extends ViewPager {
    public ScaleViewPager(Context context) {
        super(context);
    }

    public ScaleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
