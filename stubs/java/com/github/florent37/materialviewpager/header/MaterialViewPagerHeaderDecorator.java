// Stand-in for MaterialViewPager, which is not served here: there is no header to make room for,
// so this is a plain item decoration.
package com.github.florent37.materialviewpager.header;

import android.support.v7.widget.RecyclerView;

public class MaterialViewPagerHeaderDecorator extends RecyclerView.ItemDecoration {
}
