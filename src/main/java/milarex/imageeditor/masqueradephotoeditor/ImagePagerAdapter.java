package milarex.imageeditor.masqueradephotoeditor;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages over a fixed list of prebuilt ImageViews. Views are re-added rather than recreated.
 */
class ImagePagerAdapter extends PagerAdapter {
	/**
	 * Holds the last page instantiated, which is not necessarily the one on screen.
	 */
	static int position;
	ImageView currentView;
	private List images;

	public ImagePagerAdapter(List paramList) {
		this.images = paramList;
	}

	@Override
	public int getCount() {
		return this.images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		this.currentView = ((ImageView) this.images.get(paramInt));
		position = paramInt;
		paramViewGroup.addView(this.currentView);
		return this.currentView;
	}

	@Override
	public void destroyItem(ViewGroup paramViewGroup, int paramInt,
			Object paramObject) {
		// Only detaches the view. It stays in the list for when the page is instantiated again.
		paramViewGroup.removeView((View) this.images.get(paramInt));
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		// Identity comparison works because instantiateItem returns the view itself.
		return paramView == paramObject;
	}
}
